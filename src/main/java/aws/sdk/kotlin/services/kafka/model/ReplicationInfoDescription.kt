/*
 * Read-side form of the replication settings, created only by module code via its Builder.
 * Clusters appear here as alias strings instead of the arn and id fields that ReplicationInfo
 * takes. There is no companion factory.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies configuration for replication between a source and target Kafka cluster (sourceKafkaClusterAlias -> targetKafkaClusterAlias)
 */
class ReplicationInfoDescription private constructor(builder: Builder) {
    val consumerGroupReplication: ConsumerGroupReplication? = builder.consumerGroupReplication

    val sourceKafkaClusterAlias: kotlin.String? = builder.sourceKafkaClusterAlias

    val targetCompressionType: TargetCompressionType? = builder.targetCompressionType

    val targetKafkaClusterAlias: kotlin.String? = builder.targetKafkaClusterAlias

    val topicReplication: TopicReplication? = builder.topicReplication

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var consumerGroupReplication: ConsumerGroupReplication? = null

        var sourceKafkaClusterAlias: kotlin.String? = null

        var targetCompressionType: TargetCompressionType? = null

        var targetKafkaClusterAlias: kotlin.String? = null

        var topicReplication: TopicReplication? = null

        @PublishedApi
        internal fun build(): ReplicationInfoDescription = ReplicationInfoDescription(this)

        /**
         * Returns this builder unchanged; nothing gets a default before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
