/*
 * Writes a VpcConnectivitySasl value as a JSON object whose optional scram and iam members are
 * each passed to their own nested struct serializer. The descriptors are rebuilt on every call.
 * serializeStruct wraps only the members the block writes, so an input with both members null
 * gives an empty object.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectivitySasl
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVpcConnectivitySaslDocument(serializer: Serializer, input: VpcConnectivitySasl) {
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))

    val SCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scram"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAM_DESCRIPTOR)
        field(SCRAM_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as JSON null, and scram is handed
        // to the serializer before iam.
        input.scram?.let { field(SCRAM_DESCRIPTOR, it, ::serializeVpcConnectivityScramDocument) }
        input.iam?.let { field(IAM_DESCRIPTOR, it, ::serializeVpcConnectivityIamDocument) }
    }
}
