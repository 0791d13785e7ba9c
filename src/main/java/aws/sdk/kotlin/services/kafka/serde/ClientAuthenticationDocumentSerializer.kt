/*
 * Writes ClientAuthentication as a JSON object with up to three nested settings, sasl, tls and
 * unauthenticated, each handed to its own document serializer and left out when null.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClientAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClientAuthenticationDocument(serializer: Serializer, input: ClientAuthentication) {
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val UNAUTHENTICATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unauthenticated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
        field(UNAUTHENTICATED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each non-null member is written through the serializer function passed to field; setting
        // both sasl and tls writes both keys, since no check here limits them to one.
        input.sasl?.let { field(SASL_DESCRIPTOR, it, ::serializeSaslDocument) }
        input.tls?.let { field(TLS_DESCRIPTOR, it, ::serializeTlsDocument) }
        input.unauthenticated?.let { field(UNAUTHENTICATED_DESCRIPTOR, it, ::serializeUnauthenticatedDocument) }
    }
}
