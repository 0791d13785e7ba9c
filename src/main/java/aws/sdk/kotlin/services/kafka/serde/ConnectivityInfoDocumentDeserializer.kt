/*
 * Reads a ConnectivityInfo object whose two known keys each hold a nested object. publicAccess and
 * vpcConnectivity go to their own readers on the same deserializer, and any other key is skipped.
 * Either key may be absent, which leaves that property unset.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConnectivityInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectivityInfoDocument(deserializer: Deserializer): ConnectivityInfo {
    val builder = ConnectivityInfo.Builder()
    val PUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publicAccess"))
    val VPCCONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectivity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLICACCESS_DESCRIPTOR)
        field(VPCCONNECTIVITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader takes the shared deserializer and returns after consuming its
                // object, so the loop resumes at the next key.
                PUBLICACCESS_DESCRIPTOR.index -> builder.publicAccess = deserializePublicAccessDocument(deserializer)
                VPCCONNECTIVITY_DESCRIPTOR.index -> builder.vpcConnectivity = deserializeVpcConnectivityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
