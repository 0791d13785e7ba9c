/*
 * Request-side replication settings built via the companion invoke. All seven fields are optional,
 * none is checked here, and each is copied from the builder once at construction.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies configuration for replication between a source and target Kafka cluster.
 */
class ReplicationInfo private constructor(builder: Builder) {
    val consumerGroupReplication: ConsumerGroupReplication? = builder.consumerGroupReplication

    /**
     * The source is given both by sourceKafkaClusterArn and by sourceKafkaClusterId. These are
     * separate nullable strings, and nothing here checks that they agree or that either one is
     * set.
     */
    val sourceKafkaClusterArn: kotlin.String? = builder.sourceKafkaClusterArn

    val sourceKafkaClusterId: kotlin.String? = builder.sourceKafkaClusterId

    val targetCompressionType: TargetCompressionType? = builder.targetCompressionType

    /**
     * The target follows the same pattern as the source: two independent nullable strings, with no
     * check that the target differs from the source.
     */
    val targetKafkaClusterArn: kotlin.String? = builder.targetKafkaClusterArn

    val targetKafkaClusterId: kotlin.String? = builder.targetKafkaClusterId

    val topicReplication: TopicReplication? = builder.topicReplication

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var consumerGroupReplication: ConsumerGroupReplication? = null

        var sourceKafkaClusterArn: kotlin.String? = null

        var sourceKafkaClusterId: kotlin.String? = null

        var targetCompressionType: TargetCompressionType? = null

        var targetKafkaClusterArn: kotlin.String? = null

        var targetKafkaClusterId: kotlin.String? = null

        var topicReplication: TopicReplication? = null

        @PublishedApi
        internal fun build(): ReplicationInfo = ReplicationInfo(this)
    }
}
