/*
 * Groups a replicator's summary data into a read-only object filled from its Builder: creation
 * time, version, ARNs, name, state, and cluster and replication summaries. No companion invoke is
 * declared here, and the Builder's constructor is internal, so instances are made through that
 * builder from inside the module or from published inline code.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a replicator.
 */
class ReplicatorSummary private constructor(builder: Builder) {
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * Null means the value was not set, not false.
     */
    val isReplicatorReference: kotlin.Boolean? = builder.isReplicatorReference

    val kafkaClustersSummary: List<KafkaClusterSummary>? = builder.kafkaClustersSummary

    val replicationInfoSummaryList: List<ReplicationInfoSummary>? = builder.replicationInfoSummaryList

    val replicatorArn: kotlin.String? = builder.replicatorArn

    val replicatorName: kotlin.String? = builder.replicatorName

    val replicatorResourceArn: kotlin.String? = builder.replicatorResourceArn

    /**
     * Holds a parsed ReplicatorState, which may be SdkUnknown for a state string outside the known
     * set.
     */
    val replicatorState: ReplicatorState? = builder.replicatorState

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var currentVersion: kotlin.String? = null

        var isReplicatorReference: kotlin.Boolean? = null

        var kafkaClustersSummary: List<KafkaClusterSummary>? = null

        var replicationInfoSummaryList: List<ReplicationInfoSummary>? = null

        var replicatorArn: kotlin.String? = null

        var replicatorName: kotlin.String? = null

        var replicatorResourceArn: kotlin.String? = null

        var replicatorState: ReplicatorState? = null

        @PublishedApi
        internal fun build(): ReplicatorSummary = ReplicatorSummary(this)

        /**
         * Returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
