/*
 * Writes a ReplicatorCloudWatchLogs as a JSON object with "enabled" and "logGroup", the same keys
 * and kinds its deserializer reads.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplicatorCloudWatchLogsDocument(serializer: Serializer, input: ReplicatorCloudWatchLogs) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(LOGGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written: a null enabled or logGroup leaves its key out of
        // the object instead of writing a JSON null.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.logGroup?.let { field(LOGGROUP_DESCRIPTOR, it) }
    }
}
