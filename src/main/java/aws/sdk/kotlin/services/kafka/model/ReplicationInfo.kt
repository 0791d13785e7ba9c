package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies configuration for replication between a source and target Kafka cluster.
 */
class ReplicationInfo private constructor(builder: Builder) {
    /**
     * Configuration relating to consumer group replication.
     */
    val consumerGroupReplication: ConsumerGroupReplication? = builder.consumerGroupReplication

    /**
     * The ARN of the source Kafka cluster.
     */
    val sourceKafkaClusterArn: kotlin.String? = builder.sourceKafkaClusterArn

    /**
     * The ID of the source Kafka cluster.
     */
    val sourceKafkaClusterId: kotlin.String? = builder.sourceKafkaClusterId

    /**
     * The compression type to use when producing records to target cluster.
     */
    val targetCompressionType: TargetCompressionType? = builder.targetCompressionType

    /**
     * The ARN of the target Kafka cluster.
     */
    val targetKafkaClusterArn: kotlin.String? = builder.targetKafkaClusterArn

    /**
     * The ID of the target Kafka cluster.
     */
    val targetKafkaClusterId: kotlin.String? = builder.targetKafkaClusterId

    /**
     * Configuration relating to topic replication.
     */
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

        /**
         * Construct an immutable [ReplicationInfo] instance.
         */
        @PublishedApi
        internal fun build(): ReplicationInfo = ReplicationInfo(this)
    }
}
