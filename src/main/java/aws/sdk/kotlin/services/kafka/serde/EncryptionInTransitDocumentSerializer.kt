/*
 * Writes an EncryptionInTransit as a JSON object with up to two keys, clientBroker and inCluster.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EncryptionInTransit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionInTransitDocument(serializer: Serializer, input: EncryptionInTransit) {
    val CLIENTBROKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clientBroker"))
    val INCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("inCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTBROKER_DESCRIPTOR)
        field(INCLUSTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, not as its Kotlin name.
        input.clientBroker?.let { field(CLIENTBROKER_DESCRIPTOR, it.value) }
        // Only null is skipped, so inCluster = false is still written as "inCluster": false.
        input.inCluster?.let { field(INCLUSTER_DESCRIPTOR, it) }
    }
}
