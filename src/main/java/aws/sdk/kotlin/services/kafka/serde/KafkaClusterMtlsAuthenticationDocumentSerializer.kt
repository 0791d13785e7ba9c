/*
 * Writes a KafkaClusterMtlsAuthentication as a JSON object whose only possible key is "secretArn",
 * using the same field descriptor the matching deserializer reads.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterMtlsAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeKafkaClusterMtlsAuthenticationDocument(
    serializer: Serializer,
    input: KafkaClusterMtlsAuthentication
) {
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null secretArn leaves the key out entirely rather than writing a JSON null, so an
        // input with no secretArn produces an object with no keys.
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
    }
}
