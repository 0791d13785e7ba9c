/*
 * Writes a JmxExporterInfo as a JSON object with the single optional boolean key
 * "enabledInBroker".
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.JmxExporterInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJmxExporterInfoDocument(serializer: Serializer, input: JmxExporterInfo) {
    val ENABLEDINBROKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabledInBroker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDINBROKER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null enabledInBroker omits the key rather than writing null or false.
        input.enabledInBroker?.let { field(ENABLEDINBROKER_DESCRIPTOR, it) }
    }
}
