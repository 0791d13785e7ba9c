/*
 * Reads a ServerlessSasl from a JSON object whose one known key, "iam", holds a nested object
 * parsed by deserializeIamDocument; the builder is corrected and built after the loop.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ServerlessSasl
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerlessSaslDocument(deserializer: Deserializer): ServerlessSasl {
    val builder = ServerlessSasl.Builder()
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Without an "iam" key the builder's iam is never assigned, and other keys are
                // skipped with their values.
                IAM_DESCRIPTOR.index -> builder.iam = deserializeIamDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
