/*
 * Serializes a ConsumerGroupReplicationUpdate to a JSON object, with the same four keys and
 * null-skipping as the plain replication document. Here two small classes write the list bodies
 * instead of inline lambdas; each is a (ListSerializer) -> Unit that holds the input and is handed
 * to listField. serializeConsumerGroupReplicationUpdateDocument decides whether a list key appears
 * at all. The classes only write the elements once listField has opened the array.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConsumerGroupReplicationUpdate
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the strings of consumerGroupsToExclude; called only when that list is non-null.
 */
internal class ConsumerGroupsToExcludeSerializer(
    private val input: ConsumerGroupReplicationUpdate,
) : (ListSerializer) -> Unit {
    /**
     * The elvis return ends invoke with no elements if the list is null; otherwise each string is
     * written in list order, so ["g1","g2"] gives two array entries.
     */
    override fun invoke(serializer: ListSerializer) {
        for (el0 in input.consumerGroupsToExclude ?: return) {
            serializer.serializeString(el0)
        }
    }
}

/**
 * Writes the strings of consumerGroupsToReplicate; called only when that list is non-null.
 */
internal class ConsumerGroupsToReplicateSerializer(
    private val input: ConsumerGroupReplicationUpdate,
) : (ListSerializer) -> Unit {
    /**
     * This is the same pattern for consumerGroupsToReplicate; the list is read from the input at
     * invoke time, not when the object is constructed.
     */
    override fun invoke(serializer: ListSerializer) {
        for (el0 in input.consumerGroupsToReplicate ?: return) {
            serializer.serializeString(el0)
        }
    }
}

internal fun serializeConsumerGroupReplicationUpdateDocument(serializer: Serializer, input: ConsumerGroupReplicationUpdate) {
    val CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumerGroupsToExclude"))
    val CONSUMERGROUPSTOREPLICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumerGroupsToReplicate"))
    val DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detectAndCopyNewConsumerGroups"))
    val SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("synchroniseConsumerGroupOffsets"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR)
        field(CONSUMERGROUPSTOREPLICATE_DESCRIPTOR)
        field(DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR)
        field(SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each guard keeps the key out entirely for a null list, while an empty list still
        // produces an empty array.
        if (input.consumerGroupsToExclude != null) {
            listField(CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR, ConsumerGroupsToExcludeSerializer(input))
        }
        if (input.consumerGroupsToReplicate != null) {
            listField(CONSUMERGROUPSTOREPLICATE_DESCRIPTOR, ConsumerGroupsToReplicateSerializer(input))
        }
        input.detectAndCopyNewConsumerGroups?.let { field(DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR, it) }
        input.synchroniseConsumerGroupOffsets?.let { field(SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR, it) }
    }
}
