/*
 * Reads one ReplicationInfoDescription JSON object from a deserializer already positioned at it.
 * Scalar fields are read in place. The two nested structs are handed to their own document
 * deserializers, which share the same deserializer and so consume the nested object where it sits.
 * Fields are gathered in a builder, which is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationInfoDescription
import aws.sdk.kotlin.services.kafka.model.TargetCompressionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationInfoDescriptionDocument(deserializer: Deserializer): ReplicationInfoDescription {
    val builder = ReplicationInfoDescription.Builder()
    val CONSUMERGROUPREPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumerGroupReplication"))
    val SOURCEKAFKACLUSTERALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceKafkaClusterAlias"))
    val TARGETCOMPRESSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetCompressionType"))
    val TARGETKAFKACLUSTERALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetKafkaClusterAlias"))
    val TOPICREPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicReplication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMERGROUPREPLICATION_DESCRIPTOR)
        field(SOURCEKAFKACLUSTERALIAS_DESCRIPTOR)
        field(TARGETCOMPRESSIONTYPE_DESCRIPTOR)
        field(TARGETKAFKACLUSTERALIAS_DESCRIPTOR)
        field(TOPICREPLICATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer lets the nested reader consume the whole
                // sub-object, so the next findNextFieldIndex resumes at the following key.
                CONSUMERGROUPREPLICATION_DESCRIPTOR.index -> builder.consumerGroupReplication = deserializeConsumerGroupReplicationDocument(deserializer)
                SOURCEKAFKACLUSTERALIAS_DESCRIPTOR.index -> builder.sourceKafkaClusterAlias = deserializeString()
                // The wire string is mapped to the enum through fromValue.
                TARGETCOMPRESSIONTYPE_DESCRIPTOR.index -> builder.targetCompressionType = TargetCompressionType.fromValue(deserializeString())
                TARGETKAFKACLUSTERALIAS_DESCRIPTOR.index -> builder.targetKafkaClusterAlias = deserializeString()
                TOPICREPLICATION_DESCRIPTOR.index -> builder.topicReplication = deserializeTopicReplicationDocument(deserializer)
                // The end of the object stops the loop. Keys never seen leave their builder fields
                // unset, and unknown keys are skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, whatever set of fields was read.
    builder.correctErrors()
    return builder.build()
}
