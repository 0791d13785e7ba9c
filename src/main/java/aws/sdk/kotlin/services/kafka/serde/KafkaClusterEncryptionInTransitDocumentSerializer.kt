/*
 * Writes a KafkaClusterEncryptionInTransit as a JSON object with one optional "encryptionType"
 * key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterEncryptionInTransit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKafkaClusterEncryptionInTransitDocument(serializer: Serializer, input: KafkaClusterEncryptionInTransit) {
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("encryptionType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is written, which is the reverse of the fromValue call in the
        // matching deserializer. A null type omits the key.
        input.encryptionType?.let { field(ENCRYPTIONTYPE_DESCRIPTOR, it.value) }
    }
}
