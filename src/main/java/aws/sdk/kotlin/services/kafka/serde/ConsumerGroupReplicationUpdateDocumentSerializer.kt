package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConsumerGroupReplicationUpdate
import aws.smithy.kotlin.runtime.serde.ListSerializer

/**
 * Writes the strings of consumerGroupsToExclude; called only when that list is non-null.
 */
internal class ConsumerGroupReplicationUpdateDocumentSerializerSerializeConsumerGroupReplicationUpdateDocumentClosure1x1(
    private val input: ConsumerGroupReplicationUpdate,
) : (ListSerializer) -> Unit {
    override fun invoke(serializer: ListSerializer) {
        for (el0 in input.consumerGroupsToExclude ?: return) {
            serializer.serializeString(el0)
        }
    }
}

/**
 * Writes the strings of consumerGroupsToReplicate; called only when that list is non-null.
 */
internal class ConsumerGroupReplicationUpdateDocumentSerializerSerializeConsumerGroupReplicationUpdateDocumentClosure1x2(
    private val input: ConsumerGroupReplicationUpdate,
) : (ListSerializer) -> Unit {
    override fun invoke(serializer: ListSerializer) {
        for (el0 in input.consumerGroupsToReplicate ?: return) {
            serializer.serializeString(el0)
        }
    }
}
