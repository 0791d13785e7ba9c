/*
 * Writes a ReplicationTopicNameConfiguration as a JSON object whose only possible key is type,
 * holding the enum's value string rather than its Kotlin name.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationTopicNameConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplicationTopicNameConfigurationDocument(serializer: Serializer, input: ReplicationTopicNameConfiguration) {

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When type is null nothing is written inside the struct, so the output is an empty
        // object.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
