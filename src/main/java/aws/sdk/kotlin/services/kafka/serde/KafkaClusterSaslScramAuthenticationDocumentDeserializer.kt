/*
 * Reads a JSON object into a KafkaClusterSaslScramAuthentication, taking "mechanism" and
 * "secretArn" in whatever order they appear and skipping any other key. The mechanism arrives as a
 * JSON string and is converted to its enum type. Once the object ends, the builder is finalized
 * and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslScramAuthentication
import aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslScramMechanism
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterSaslScramAuthenticationDocument(deserializer: Deserializer): KafkaClusterSaslScramAuthentication {
    val builder = KafkaClusterSaslScramAuthentication.Builder()
    val MECHANISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mechanism"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    // The when below dispatches on each descriptor's index within this object descriptor, so a
    // field must be registered here for its branch to ever match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MECHANISM_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The raw string is read first and then passed to
                // KafkaClusterSaslScramMechanism.fromValue, which is why the descriptor's kind is
                // Enum while the read itself is deserializeString.
                MECHANISM_DESCRIPTOR.index -> builder.mechanism = KafkaClusterSaslScramMechanism.fromValue(deserializeString())
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
