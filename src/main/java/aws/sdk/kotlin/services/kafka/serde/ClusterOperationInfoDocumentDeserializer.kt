/*
 * Reads one ClusterOperationInfo from a structured document through a generic Deserializer,
 * filling a builder field by field and building it at the end. Each field descriptor pairs a JSON
 * name with a serial kind, and all of them are registered in OBJ_DESCRIPTOR so the deserializer
 * can map incoming names to descriptor indexes. Nested structs and the list of steps are handed to
 * sibling deserialize*Document functions that read from the same deserializer, so each is called
 * only while the reader is positioned at that field's value.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationInfo
import aws.sdk.kotlin.services.kafka.model.ClusterOperationStep
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeClusterOperationInfoDocument(deserializer: Deserializer): ClusterOperationInfo {
    val builder = ClusterOperationInfo.Builder()
    val CLIENTREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestId"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInfo"))
    val OPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationArn"))
    val OPERATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationState"))
    val OPERATIONSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("operationSteps"))
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationType"))
    val SOURCECLUSTERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceClusterInfo"))
    val TARGETCLUSTERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetClusterInfo"))
    val VPCCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectionInfo"))
    // The when branches below compare against each descriptor's index, so every descriptor matched
    // there must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTID_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(OPERATIONARN_DESCRIPTOR)
        field(OPERATIONSTATE_DESCRIPTOR)
        field(OPERATIONSTEPS_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(SOURCECLUSTERINFO_DESCRIPTOR)
        field(TARGETCLUSTERINFO_DESCRIPTOR)
        field(VPCCONNECTIONINFO_DESCRIPTOR)
    }
    // findNextFieldIndex yields a registered descriptor's index, or null once the object ends; any
    // other result falls to else, where skipValue discards the value so the loop can reach the
    // next field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                CLIENTREQUESTID_DESCRIPTOR.index -> builder.clientRequestId = deserializeString()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // Both creationTime and endTime are read as ISO 8601 text.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The same deserializer is passed on, so the nested reader consumes the whole
                // errorInfo object and leaves the outer loop at the next field.
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo = deserializeErrorInfoDocument(deserializer)
                OPERATIONARN_DESCRIPTOR.index -> builder.operationArn = deserializeString()
                OPERATIONSTATE_DESCRIPTOR.index -> builder.operationState = deserializeString()
                // An empty JSON array yields an empty list, and each non-null element becomes one
                // ClusterOperationStep in input order.
                OPERATIONSTEPS_DESCRIPTOR.index -> builder.operationSteps = deserializer.deserializeList(OPERATIONSTEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<ClusterOperationStep>()
                    while (hasNextElement()) {
                        // A null element throws at once, so a single null entry in operationSteps
                        // fails the whole object rather than being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeClusterOperationStepDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'OperationSteps'.")
                        col0.add(el0)
                    }
                    col0
                }
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = deserializeString()
                // Source and target cluster info have the same shape, so both use
                // deserializeMutableClusterInfoDocument.
                SOURCECLUSTERINFO_DESCRIPTOR.index -> builder.sourceClusterInfo = deserializeMutableClusterInfoDocument(deserializer)
                TARGETCLUSTERINFO_DESCRIPTOR.index -> builder.targetClusterInfo = deserializeMutableClusterInfoDocument(deserializer)
                VPCCONNECTIONINFO_DESCRIPTOR.index -> builder.vpcConnectionInfo = deserializeVpcConnectionInfoDocument(deserializer)
                // Fields absent from the input are never assigned and keep whatever value the
                // builder starts with.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
