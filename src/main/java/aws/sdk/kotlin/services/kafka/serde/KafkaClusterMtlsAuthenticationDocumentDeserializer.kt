/*
 * Reads a JSON object into a KafkaClusterMtlsAuthentication by walking its keys, keeping only
 * "secretArn" and skipping any other key, then finalizing the builder and building the result.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterMtlsAuthentication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterMtlsAuthenticationDocument(deserializer: Deserializer): KafkaClusterMtlsAuthentication {
    val builder = KafkaClusterMtlsAuthentication.Builder()
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; a key
        // that appears twice is assigned twice, so its last value wins.
        loop@while (true) {
            when(findNextFieldIndex()) {
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so it sees every field the object supplied before build runs.
    builder.correctErrors()
    return builder.build()
}
