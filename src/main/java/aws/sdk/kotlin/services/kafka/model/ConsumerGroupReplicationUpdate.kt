package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about consumer group replication to update.
 */
class ConsumerGroupReplicationUpdate private constructor(builder: Builder) {
    /**
     * List of regular expression patterns indicating the consumer groups that should not be replicated.
     */
    val consumerGroupsToExclude: List<kotlin.String>? = builder.consumerGroupsToExclude

    /**
     * List of regular expression patterns indicating the consumer groups to copy.
     */
    val consumerGroupsToReplicate: List<kotlin.String>? = builder.consumerGroupsToReplicate

    /**
     * Enables synchronization of consumer groups to target cluster.
     */
    val detectAndCopyNewConsumerGroups: kotlin.Boolean? = builder.detectAndCopyNewConsumerGroups

    /**
     * Enables synchronization of consumer group offsets to target cluster. The translated offsets will be written to topic __consumer_offsets.
     */
    val synchroniseConsumerGroupOffsets: kotlin.Boolean? = builder.synchroniseConsumerGroupOffsets

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var consumerGroupsToExclude: List<kotlin.String>? = null

        var consumerGroupsToReplicate: List<kotlin.String>? = null

        var detectAndCopyNewConsumerGroups: kotlin.Boolean? = null

        var synchroniseConsumerGroupOffsets: kotlin.Boolean? = null

        /**
         * Construct an immutable [ConsumerGroupReplicationUpdate] instance.
         */
        @PublishedApi
        internal fun build(): ConsumerGroupReplicationUpdate = ConsumerGroupReplicationUpdate(this)
    }
}
