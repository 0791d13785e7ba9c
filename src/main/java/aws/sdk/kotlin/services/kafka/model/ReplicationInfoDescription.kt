package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies configuration for replication between a source and target Kafka cluster (sourceKafkaClusterAlias -> targetKafkaClusterAlias)
 */
class ReplicationInfoDescription private constructor(builder: Builder) {
    /**
     * Configuration relating to consumer group replication.
     */
    val consumerGroupReplication: ConsumerGroupReplication? = builder.consumerGroupReplication

    /**
     * The alias of the source Kafka cluster.
     */
    val sourceKafkaClusterAlias: kotlin.String? = builder.sourceKafkaClusterAlias

    /**
     * The compression type to use when producing records to target cluster.
     */
    val targetCompressionType: TargetCompressionType? = builder.targetCompressionType

    /**
     * The alias of the target Kafka cluster.
     */
    val targetKafkaClusterAlias: kotlin.String? = builder.targetKafkaClusterAlias

    /**
     * Configuration relating to topic replication.
     */
    val topicReplication: TopicReplication? = builder.topicReplication

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var consumerGroupReplication: ConsumerGroupReplication? = null

        var sourceKafkaClusterAlias: kotlin.String? = null

        var targetCompressionType: TargetCompressionType? = null

        var targetKafkaClusterAlias: kotlin.String? = null

        var topicReplication: TopicReplication? = null

        /**
         * Construct an immutable [ReplicationInfoDescription] instance.
         */
        @PublishedApi
        internal fun build(): ReplicationInfoDescription = ReplicationInfoDescription(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
