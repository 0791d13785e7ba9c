/*
 * Reads the clientAuthentication object, whose sasl and tls members are nested objects read by
 * their own document deserializers on the same stream.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectivityClientAuthentication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcConnectivityClientAuthenticationDocument(deserializer: Deserializer): VpcConnectivityClientAuthentication {
    val builder = VpcConnectivityClientAuthentication.Builder()
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
        field(TLS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader consumes its whole object before control returns to this
                // loop.
                SASL_DESCRIPTOR.index -> builder.sasl = deserializeVpcConnectivitySaslDocument(deserializer)
                TLS_DESCRIPTOR.index -> builder.tls = deserializeVpcConnectivityTlsDocument(deserializer)
                // The end of the object; any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result may have both, one or neither member set, depending on which keys appeared.
    builder.correctErrors()
    return builder.build()
}
