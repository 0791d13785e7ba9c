/*
 * Describes a change to the replication of one source/target cluster pair of a replicator. Callers
 * fill a Builder inside the companion's invoke block, and build then copies all six nullable
 * fields into this read-only request, so later changes to that builder do not reach it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the replication settings of one source/target pair of a replicator.
 */
class UpdateReplicationInfoRequest private constructor(builder: Builder) {
    val consumerGroupReplication: ConsumerGroupReplicationUpdate? = builder.consumerGroupReplication

    val currentVersion: kotlin.String? = builder.currentVersion

    val replicatorArn: kotlin.String? = builder.replicatorArn

    val sourceKafkaClusterArn: kotlin.String? = builder.sourceKafkaClusterArn

    val targetKafkaClusterArn: kotlin.String? = builder.targetKafkaClusterArn

    val topicReplication: TopicReplicationUpdate? = builder.topicReplication

    companion object {
        /**
         * Runs the block on a new Builder and builds at once; any field the block leaves unset
         * stays null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var consumerGroupReplication: ConsumerGroupReplicationUpdate? = null

        var currentVersion: kotlin.String? = null

        var replicatorArn: kotlin.String? = null

        var sourceKafkaClusterArn: kotlin.String? = null

        var targetKafkaClusterArn: kotlin.String? = null

        var topicReplication: TopicReplicationUpdate? = null

        @PublishedApi
        internal fun build(): UpdateReplicationInfoRequest = UpdateReplicationInfoRequest(this)
    }
}
