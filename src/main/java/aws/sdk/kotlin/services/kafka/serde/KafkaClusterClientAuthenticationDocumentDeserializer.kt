/*
 * Reads a KafkaClusterClientAuthentication from a JSON object. The nested "saslScram" and "mtls"
 * objects are handed to their own document deserializers, and any other key is skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterClientAuthentication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterClientAuthenticationDocument(deserializer: Deserializer): KafkaClusterClientAuthentication {
    val builder = KafkaClusterClientAuthentication.Builder()
    val SASLSCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("saslScram"))
    val MTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mtls"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASLSCRAM_DESCRIPTOR)
        field(MTLS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given this same deserializer, so it consumes the nested
                // object from the current position. The loop then resumes at the next key of the
                // outer object.
                SASLSCRAM_DESCRIPTOR.index -> builder.saslScram = deserializeKafkaClusterSaslScramAuthenticationDocument(deserializer)
                MTLS_DESCRIPTOR.index -> builder.mtls = deserializeKafkaClusterMtlsAuthenticationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build even when neither nested field was present.
    builder.correctErrors()
    return builder.build()
}
