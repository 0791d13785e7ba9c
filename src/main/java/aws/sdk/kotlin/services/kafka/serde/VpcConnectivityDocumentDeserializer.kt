/*
 * Reads the top-level VpcConnectivity object, whose only known key, clientAuthentication, is
 * handed to deserializeVpcConnectivityClientAuthenticationDocument; the chain continues down
 * through sasl and tls to their enabled flags.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcConnectivityDocument(deserializer: Deserializer): VpcConnectivity {
    val builder = VpcConnectivity.Builder()
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads on the same deserializer, so the nested object is consumed in place.
                CLIENTAUTHENTICATION_DESCRIPTOR.index -> builder.clientAuthentication = deserializeVpcConnectivityClientAuthenticationDocument(deserializer)
                // Ends the loop at the close of the object; other keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
