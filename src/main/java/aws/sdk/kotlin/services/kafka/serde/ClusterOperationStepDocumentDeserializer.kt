/*
 * Builds a ClusterOperationStep from one JSON object. It takes stepName as text and hands the
 * stepInfo object to the step-info reader on the same deserializer. The loop stops when no keys
 * remain, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationStep
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ClusterOperationStep object.
 */
internal fun deserializeClusterOperationStepDocument(deserializer: Deserializer): ClusterOperationStep {
    // An object with neither key, such as {}, still produces a step with both properties unset.
    val builder = ClusterOperationStep.Builder()
    val STEPINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepInfo"))
    val STEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEPINFO_DESCRIPTOR)
        field(STEPNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole stepInfo object before this loop looks for
                // the next key.
                STEPINFO_DESCRIPTOR.index -> builder.stepInfo = deserializeClusterOperationStepInfoDocument(deserializer)
                STEPNAME_DESCRIPTOR.index -> builder.stepName = deserializeString()
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
