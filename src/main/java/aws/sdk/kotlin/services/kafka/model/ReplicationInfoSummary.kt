/*
 * Holds a source alias and a target alias, both nullable strings. Only module code sets them,
 * through the Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summarized information of replication between clusters.
 */
class ReplicationInfoSummary private constructor(builder: Builder) {
    val sourceKafkaClusterAlias: kotlin.String? = builder.sourceKafkaClusterAlias

    val targetKafkaClusterAlias: kotlin.String? = builder.targetKafkaClusterAlias

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var sourceKafkaClusterAlias: kotlin.String? = null

        var targetKafkaClusterAlias: kotlin.String? = null

        @PublishedApi
        internal fun build(): ReplicationInfoSummary = ReplicationInfoSummary(this)

        /**
         * Returns this builder unchanged before build, so a missing alias stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
