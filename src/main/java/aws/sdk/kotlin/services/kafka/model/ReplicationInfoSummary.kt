package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summarized information of replication between clusters.
 */
class ReplicationInfoSummary private constructor(builder: Builder) {
    /**
     * The alias of the source Kafka cluster.
     */
    val sourceKafkaClusterAlias: kotlin.String? = builder.sourceKafkaClusterAlias

    /**
     * The alias of the target Kafka cluster.
     */
    val targetKafkaClusterAlias: kotlin.String? = builder.targetKafkaClusterAlias

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var sourceKafkaClusterAlias: kotlin.String? = null

        var targetKafkaClusterAlias: kotlin.String? = null

        /**
         * Construct an immutable [ReplicationInfoSummary] instance.
         */
        @PublishedApi
        internal fun build(): ReplicationInfoSummary = ReplicationInfoSummary(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
