/*
 * Writes a KafkaClusterSaslScramAuthentication as a JSON object holding "mechanism" and
 * "secretArn", emitting each key only when its property is non-null.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterSaslScramAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeKafkaClusterSaslScramAuthenticationDocument(
    serializer: Serializer,
    input: KafkaClusterSaslScramAuthentication
) {
    val MECHANISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mechanism"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MECHANISM_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value property, the same string form the deserializer
        // hands to fromValue; the order of these two calls sets key order in the output, mechanism
        // before secretArn.
        input.mechanism?.let { field(MECHANISM_DESCRIPTOR, it.value) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
    }
}
