/*
 * Writes a ServerlessRequest as a JSON object with an optional "vpcConfigs" array and an optional
 * nested "clientAuthentication" object; the array is written before the object.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ServerlessRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerlessRequestDocument(serializer: Serializer, input: ServerlessRequest) {
    val VPCCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcConfigs"))
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCCONFIGS_DESCRIPTOR)
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.vpcConfigs != null) {
            // listField opens the array, and each element is written by serializeVpcConfigDocument
            // with the list serializer as this, so an empty list produces [] while a null list
            // leaves the key out.
            listField(VPCCONFIGS_DESCRIPTOR) {
                for (el0 in input.vpcConfigs) {
                    serializeVpcConfigDocument(this, el0)
                }
            }
        }
        input.clientAuthentication?.let { field(CLIENTAUTHENTICATION_DESCRIPTOR, it, ::serializeServerlessClientAuthenticationDocument) }
    }
}
