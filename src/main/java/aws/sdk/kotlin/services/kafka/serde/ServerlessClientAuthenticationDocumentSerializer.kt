/*
 * Writes a ServerlessClientAuthentication as a JSON object with one optional nested "sasl" object,
 * delegating its contents to serializeServerlessSaslDocument.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ServerlessClientAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerlessClientAuthenticationDocument(serializer: Serializer, input: ServerlessClientAuthentication) {
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sasl produces an empty object, since no other key is written.
        input.sasl?.let { field(SASL_DESCRIPTOR, it, ::serializeServerlessSaslDocument) }
    }
}
