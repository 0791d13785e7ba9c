/*
 * Reads a JSON object into a ReplicatorFirehose, taking "deliveryStream" as a string and "enabled"
 * as a boolean; the log delivery deserializer calls it for its "firehose" key, passing the shared
 * deserializer positioned at the nested object.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicatorFirehoseDocument(deserializer: Deserializer): ReplicatorFirehose {
    val builder = ReplicatorFirehose.Builder()
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStream"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAM_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex reports the end of this object with null; any other
    // key is skipped with its entire value, nested or not, so reading continues at the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELIVERYSTREAM_DESCRIPTOR.index -> builder.deliveryStream = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
