/*
 * Reads a TopicInfo JSON object into its builder. Three integer counts and two strings are matched
 * by key, unknown keys are skipped, and the builder is finished with correctErrors and build once
 * the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicInfoDocument(deserializer: Deserializer): TopicInfo {
    val builder = TopicInfo.Builder()
    // Each descriptor pairs a JSON key with a serial kind. The Integer kinds match the
    // deserializeInt reads below, and the String kinds match deserializeString.
    val OUTOFSYNCREPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("outOfSyncReplicaCount"))
    val PARTITIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partitionCount"))
    val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("replicationFactor"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTOFSYNCREPLICACOUNT_DESCRIPTOR)
        field(PARTITIONCOUNT_DESCRIPTOR)
        field(REPLICATIONFACTOR_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are routed by descriptor index in whatever order they come, and a key seen
            // twice keeps its last value. For example,
            // {"partitionCount":3,"topicName":"t","extra":1} sets partitionCount to 3 and
            // topicName to "t", and skips extra.
            when (findNextFieldIndex()) {
                OUTOFSYNCREPLICACOUNT_DESCRIPTOR.index -> builder.outOfSyncReplicaCount = deserializeInt()
                PARTITIONCOUNT_DESCRIPTOR.index -> builder.partitionCount = deserializeInt()
                REPLICATIONFACTOR_DESCRIPTOR.index -> builder.replicationFactor = deserializeInt()
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                TOPICNAME_DESCRIPTOR.index -> builder.topicName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields whose keys never appeared stay unset when the builder is finished.
    builder.correctErrors()
    return builder.build()
}
