/*
 * Maps one JSON operation summary onto a ClusterOperationV2Summary. Identifiers and the operation
 * state and type stay plain strings, while clusterType is converted to its enum and the start and
 * end times are parsed into instants. Nothing nested is read, so every value is consumed in place,
 * and unknown keys are skipped until the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Summary
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one ClusterOperationV2Summary object; both times are ISO 8601 text.
 */
internal fun deserializeClusterOperationV2SummaryDocument(deserializer: Deserializer): ClusterOperationV2Summary {
    val builder = ClusterOperationV2Summary.Builder()
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clusterType"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val OPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationArn"))
    val OPERATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationState"))
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(OPERATIONARN_DESCRIPTOR)
        field(OPERATIONSTATE_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    // Each branch consumes exactly one value, so the next findNextFieldIndex call lands on a key
    // or on the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // Gives the same result as calling ClusterType.fromValue on the string directly;
                // the let only passes the text along.
                CLUSTERTYPE_DESCRIPTOR.index -> builder.clusterType = deserializeString().let { ClusterType.fromValue(it) }
                // endTime is set only if its key is present, so a summary without it leaves the
                // property unset.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                OPERATIONARN_DESCRIPTOR.index -> builder.operationArn = deserializeString()
                // operationState and operationType are not enums here, so a state or type value
                // arrives as raw text instead of being mapped.
                OPERATIONSTATE_DESCRIPTOR.index -> builder.operationState = deserializeString()
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
