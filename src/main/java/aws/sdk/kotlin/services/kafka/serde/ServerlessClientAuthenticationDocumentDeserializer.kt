/*
 * Reads a ServerlessClientAuthentication from a JSON object whose only known key, "sasl", holds a
 * nested object parsed by deserializeServerlessSaslDocument; every other key is skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ServerlessClientAuthentication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerlessClientAuthenticationDocument(deserializer: Deserializer): ServerlessClientAuthentication {
    val builder = ServerlessClientAuthentication.Builder()
    val SASL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sasl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SASL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the outer deserializer and consumes the whole "sasl"
                // object, so the next findNextFieldIndex call starts after its closing brace.
                SASL_DESCRIPTOR.index -> builder.sasl = deserializeServerlessSaslDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
