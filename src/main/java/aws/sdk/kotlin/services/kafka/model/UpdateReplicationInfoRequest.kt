package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Updates the replication settings of one source/target pair of a replicator.
 */
class UpdateReplicationInfoRequest private constructor(builder: Builder) {
    /**
     * Updated consumer group replication information.
     */
    val consumerGroupReplication: ConsumerGroupReplicationUpdate? = builder.consumerGroupReplication

    /**
     * Current replicator version.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * The Amazon Resource Name (ARN) of the replicator to be updated.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    /**
     * The ARN of the source Kafka cluster.
     */
    val sourceKafkaClusterArn: kotlin.String? = builder.sourceKafkaClusterArn

    /**
     * The ARN of the target Kafka cluster.
     */
    val targetKafkaClusterArn: kotlin.String? = builder.targetKafkaClusterArn

    /**
     * Updated topic replication information.
     */
    val topicReplication: TopicReplicationUpdate? = builder.topicReplication

    companion object {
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

        /**
         * Construct an immutable [UpdateReplicationInfoRequest] instance.
         */
        @PublishedApi
        internal fun build(): UpdateReplicationInfoRequest = UpdateReplicationInfoRequest(this)
    }
}
