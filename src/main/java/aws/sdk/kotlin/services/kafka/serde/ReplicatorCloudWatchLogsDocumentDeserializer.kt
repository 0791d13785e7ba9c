/*
 * Builds a ReplicatorCloudWatchLogs from a JSON object, reading "enabled" as a boolean and
 * "logGroup" as a string; it reads the same keys that serializeReplicatorCloudWatchLogsDocument
 * writes, and the log delivery deserializer calls it for its "cloudWatchLogs" key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicatorCloudWatchLogsDocument(deserializer: Deserializer): ReplicatorCloudWatchLogs {
    val builder = ReplicatorCloudWatchLogs.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LOGGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                LOGGROUP_DESCRIPTOR.index -> builder.logGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop has consumed the closing brace, so it sees every
    // value that was read before build() produces the result.
    builder.correctErrors()
    return builder.build()
}
