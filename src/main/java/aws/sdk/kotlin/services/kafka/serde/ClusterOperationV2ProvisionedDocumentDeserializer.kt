/*
 * Reads a ClusterOperationV2Provisioned object made of a list of operation steps, two cluster-info
 * objects and a VPC connection object. Each nested value is read by its own document reader on the
 * shared deserializer, in whatever order the keys appear. The step list is built element by
 * element and rejects null entries. Unknown keys are skipped, and the builder is corrected and
 * built once the object closes.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationStep
import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Provisioned
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ClusterOperationV2Provisioned object.
 */
internal fun deserializeClusterOperationV2ProvisionedDocument(deserializer: Deserializer): ClusterOperationV2Provisioned {
    val builder = ClusterOperationV2Provisioned.Builder()
    val OPERATIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operationSteps"))
    val SOURCECLUSTERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceClusterInfo"))
    val TARGETCLUSTERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetClusterInfo"))
    val VPCCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectionInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONSTEPS_DESCRIPTOR)
        field(SOURCECLUSTERINFO_DESCRIPTOR)
        field(TARGETCLUSTERINFO_DESCRIPTOR)
        field(VPCCONNECTIONINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // List elements keep their JSON order, and "operationSteps": [] sets an empty list
                // rather than leaving the property null.
                OPERATIONSTEPS_DESCRIPTOR.index -> builder.operationSteps = deserializer.deserializeList(OPERATIONSTEPS_DESCRIPTOR) {
                        val col0 = mutableListOf<ClusterOperationStep>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each step object is passed whole to the step reader, which
                                // returns only after consuming that object.
                                deserializeClusterOperationStepDocument(deserializer)
                            } else {
                                // One null element, as in [{...}, null], aborts the whole read
                                // with this exception, and the steps already collected are
                                // discarded.
                                throw DeserializationException("Invalid server response, missing required field from 'OperationSteps'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Source and target use the same reader, so both come back as the same model type
                // and are told apart only by their key.
                SOURCECLUSTERINFO_DESCRIPTOR.index -> builder.sourceClusterInfo = deserializeMutableClusterInfoDocument(deserializer)
                TARGETCLUSTERINFO_DESCRIPTOR.index -> builder.targetClusterInfo = deserializeMutableClusterInfoDocument(deserializer)
                VPCCONNECTIONINFO_DESCRIPTOR.index -> builder.vpcConnectionInfo = deserializeVpcConnectionInfoDocument(deserializer)
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
