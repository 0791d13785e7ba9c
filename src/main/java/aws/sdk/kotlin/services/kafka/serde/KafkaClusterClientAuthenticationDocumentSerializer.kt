/*
 * Writes a KafkaClusterClientAuthentication as a JSON object. Each nested field is delegated to
 * the matching document serializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterClientAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKafkaClusterClientAuthenticationDocument(serializer: Serializer, input: KafkaClusterClientAuthentication) {
    val SASLSCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("saslScram"))
    val MTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mtls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASLSCRAM_DESCRIPTOR)
        field(MTLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each present field is written through a function reference to its nested serializer, and
        // a null field writes no key. The order of these calls sets the key order, saslScram
        // before mtls.
        input.saslScram?.let { field(SASLSCRAM_DESCRIPTOR, it, ::serializeKafkaClusterSaslScramAuthenticationDocument) }
        input.mtls?.let { field(MTLS_DESCRIPTOR, it, ::serializeKafkaClusterMtlsAuthenticationDocument) }
    }
}
