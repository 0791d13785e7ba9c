/*
 * Writes a VpcConnectivityClientAuthentication as a JSON object, delegating sasl and tls to their
 * document serializers.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectivityClientAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVpcConnectivityClientAuthenticationDocument(serializer: Serializer, input: VpcConnectivityClientAuthentication) {
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only if non-null, so an input with only tls set gives an object
        // with just the tls key.
        input.sasl?.let { field(SASL_DESCRIPTOR, it, ::serializeVpcConnectivitySaslDocument) }
        input.tls?.let { field(TLS_DESCRIPTOR, it, ::serializeVpcConnectivityTlsDocument) }
    }
}
