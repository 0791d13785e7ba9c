/*
 * Reads one ClusterOperationV2 the same way: registered field descriptors, a loop over
 * findNextFieldIndex that assigns builder properties, and a final build. Plain values are read
 * directly, while clusterType goes through ClusterType.fromValue and the errorInfo, provisioned
 * and serverless structs go to their own document deserializers on the same reader.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeClusterOperationV2Document(deserializer: Deserializer): ClusterOperationV2 {
    val builder = ClusterOperationV2.Builder()
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clusterType"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInfo"))
    val OPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationArn"))
    val OPERATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationState"))
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationType"))
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioned"))
    val SERVERLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverless"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(OPERATIONARN_DESCRIPTOR)
        field(OPERATIONSTATE_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(PROVISIONED_DESCRIPTOR)
        field(SERVERLESS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    // Each index returned by findNextFieldIndex picks one branch; null ends the object and
    // anything else is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // The enum arrives as a plain string and is converted by ClusterType.fromValue
                // after it is read.
                CLUSTERTYPE_DESCRIPTOR.index -> builder.clusterType = deserializeString().let { ClusterType.fromValue(it) }
                // Both timestamps, endTime and startTime, expect ISO 8601 text.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo = deserializeErrorInfoDocument(deserializer)
                OPERATIONARN_DESCRIPTOR.index -> builder.operationArn = deserializeString()
                OPERATIONSTATE_DESCRIPTOR.index -> builder.operationState = deserializeString()
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = deserializeString()
                // provisioned and serverless are decoded independently, so nothing here stops both
                // from being set or leaves both unset.
                PROVISIONED_DESCRIPTOR.index -> builder.provisioned = deserializeClusterOperationV2ProvisionedDocument(deserializer)
                SERVERLESS_DESCRIPTOR.index -> builder.serverless = deserializeClusterOperationV2ServerlessDocument(deserializer)
                // startTime is matched by its descriptor index, not by its position in the input,
                // so field order in the JSON does not matter.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once, after the loop finishes, so it sees every field that was read
    // before build runs.
    builder.correctErrors()
    return builder.build()
}
