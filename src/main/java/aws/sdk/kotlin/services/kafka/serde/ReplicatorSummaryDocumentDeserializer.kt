/*
 * Reads one replicator summary from a JSON object: scalar keys go straight to builder properties,
 * "creationTime" is parsed as an ISO 8601 timestamp, "replicatorState" is mapped to an enum from
 * its string, and the two list keys are read element by element through the KafkaClusterSummary
 * and ReplicationInfoSummary document deserializers. All values land on one builder, which is
 * corrected and built after the closing brace is consumed.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterSummary
import aws.sdk.kotlin.services.kafka.model.ReplicationInfoSummary
import aws.sdk.kotlin.services.kafka.model.ReplicatorState
import aws.sdk.kotlin.services.kafka.model.ReplicatorSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeReplicatorSummaryDocument(deserializer: Deserializer): ReplicatorSummary {
    val builder = ReplicatorSummary.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val ISREPLICATORREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isReplicatorReference"))
    val KAFKACLUSTERSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaClustersSummary"))
    val REPLICATIONINFOSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicationInfoSummaryList"))
    val REPLICATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorArn"))
    val REPLICATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorName"))
    val REPLICATORRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorResourceArn"))
    // The state is declared with the Enum kind but read below as a plain string and converted with
    // ReplicatorState.fromValue.
    val REPLICATORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("replicatorState"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(ISREPLICATORREFERENCE_DESCRIPTOR)
        field(KAFKACLUSTERSSUMMARY_DESCRIPTOR)
        field(REPLICATIONINFOSUMMARYLIST_DESCRIPTOR)
        field(REPLICATORARN_DESCRIPTOR)
        field(REPLICATORNAME_DESCRIPTOR)
        field(REPLICATORRESOURCEARN_DESCRIPTOR)
        field(REPLICATORSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The format is fixed by this argument; the descriptor's Timestamp kind alone does
                // not choose it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                ISREPLICATORREFERENCE_DESCRIPTOR.index -> builder.isReplicatorReference = deserializeBoolean()
                // The list is read from the outer deserializer; hasNextElement ends the loop at
                // the closing bracket, so an empty array yields an empty list, while a JSON null
                // element fails nextHasValue and aborts the whole summary with a
                // DeserializationException. For example, an array holding one object and then null
                // throws on its second element after the first was already parsed.
                KAFKACLUSTERSSUMMARY_DESCRIPTOR.index -> builder.kafkaClustersSummary = deserializer.deserializeList(KAFKACLUSTERSSUMMARY_DESCRIPTOR) {
                    val col0 = mutableListOf<KafkaClusterSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeKafkaClusterSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'KafkaClustersSummary'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Same element rule as the cluster list: each non-null element is parsed by
                // deserializeReplicationInfoSummaryDocument and appended in array order, and the
                // finished list replaces any earlier value if the key repeats.
                REPLICATIONINFOSUMMARYLIST_DESCRIPTOR.index -> builder.replicationInfoSummaryList = deserializer.deserializeList(REPLICATIONINFOSUMMARYLIST_DESCRIPTOR) {
                    val col1 = mutableListOf<ReplicationInfoSummary>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeReplicationInfoSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ReplicationInfoSummaryList'.")
                        }
                        col1.add(el1)
                    }
                    col1
                }
                REPLICATORARN_DESCRIPTOR.index -> builder.replicatorArn = deserializeString()
                REPLICATORNAME_DESCRIPTOR.index -> builder.replicatorName = deserializeString()
                REPLICATORRESOURCEARN_DESCRIPTOR.index -> builder.replicatorResourceArn = deserializeString()
                // The raw string is read first and handed to fromValue, whose handling of
                // unrecognized values decides what the builder receives.
                REPLICATORSTATE_DESCRIPTOR.index -> builder.replicatorState = ReplicatorState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
