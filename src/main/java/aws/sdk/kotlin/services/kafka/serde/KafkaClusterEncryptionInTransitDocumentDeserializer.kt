/*
 * Reads a KafkaClusterEncryptionInTransit from a JSON object. The "encryptionType" string is
 * turned into its enum and any other key is skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterEncryptionInTransit
import aws.sdk.kotlin.services.kafka.model.KafkaClusterEncryptionInTransitType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterEncryptionInTransitDocument(deserializer: Deserializer): KafkaClusterEncryptionInTransit {
    val builder = KafkaClusterEncryptionInTransit.Builder()
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("encryptionType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a plain string and converted by fromValue, so the mapping
                // to enum constants lives in KafkaClusterEncryptionInTransitType, not here.
                ENCRYPTIONTYPE_DESCRIPTOR.index -> builder.encryptionType = KafkaClusterEncryptionInTransitType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build whether or not encryptionType was found.
    builder.correctErrors()
    return builder.build()
}
