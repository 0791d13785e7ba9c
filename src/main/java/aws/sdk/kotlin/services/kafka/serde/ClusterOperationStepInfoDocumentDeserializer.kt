/*
 * Reads the one-key stepInfo object into a ClusterOperationStepInfo, keeping stepStatus as plain
 * text rather than an enum, so any status string is stored as given; other keys are skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationStepInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ClusterOperationStepInfo object.
 */
internal fun deserializeClusterOperationStepInfoDocument(deserializer: Deserializer): ClusterOperationStepInfo {
    // Called by the step reader for each stepInfo value, it starts from an empty builder each
    // time, so nothing carries over between steps.
    val builder = ClusterOperationStepInfo.Builder()
    val STEPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEPSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STEPSTATUS_DESCRIPTOR.index -> builder.stepStatus = deserializeString()
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
