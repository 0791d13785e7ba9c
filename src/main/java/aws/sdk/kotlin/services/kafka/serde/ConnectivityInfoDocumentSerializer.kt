/*
 * Writes a ConnectivityInfo as a JSON object whose two members are nested objects, each serialized
 * by its own writer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConnectivityInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on each call and must be registered in OBJ_DESCRIPTOR before
 * serializeStruct uses them.
 */
internal fun serializeConnectivityInfoDocument(serializer: Serializer, input: ConnectivityInfo) {
    val PUBLICACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publicAccess"))
    val VPCCONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectivity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLICACCESS_DESCRIPTOR)
        field(VPCCONNECTIVITY_DESCRIPTOR)
    }
    // The three-argument field call passes the value with a function reference, and that function
    // writes the nested object's body; a null property leaves its key out.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.publicAccess?.let { field(PUBLICACCESS_DESCRIPTOR, it, ::serializePublicAccessDocument) }
        input.vpcConnectivity?.let { field(VPCCONNECTIVITY_DESCRIPTOR, it, ::serializeVpcConnectivityDocument) }
    }
}
