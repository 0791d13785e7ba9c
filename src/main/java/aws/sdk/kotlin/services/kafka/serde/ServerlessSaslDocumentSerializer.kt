/*
 * Writes a ServerlessSasl as a JSON object with one optional nested "iam" object, produced by
 * serializeIamDocument; the ServerlessClientAuthentication serializer calls it for "sasl".
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ServerlessSasl
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerlessSaslDocument(serializer: Serializer, input: ServerlessSasl) {
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When iam is null nothing is written inside the struct, giving an empty object.
        input.iam?.let { field(IAM_DESCRIPTOR, it, ::serializeIamDocument) }
    }
}
