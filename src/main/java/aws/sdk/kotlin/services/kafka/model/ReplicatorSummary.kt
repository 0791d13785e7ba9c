package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a replicator.
 */
class ReplicatorSummary private constructor(builder: Builder) {
    /**
     * The time the replicator was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The current version of the replicator.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * Whether this resource is a replicator reference.
     */
    val isReplicatorReference: kotlin.Boolean? = builder.isReplicatorReference

    /**
     * Kafka Clusters used in setting up sources / targets for replication.
     */
    val kafkaClustersSummary: List<KafkaClusterSummary>? = builder.kafkaClustersSummary

    /**
     * A list of summarized information of replications between clusters.
     */
    val replicationInfoSummaryList: List<ReplicationInfoSummary>? = builder.replicationInfoSummaryList

    /**
     * The Amazon Resource Name (ARN) of the replicator.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    /**
     * The name of the replicator.
     */
    val replicatorName: kotlin.String? = builder.replicatorName

    /**
     * The Amazon Resource Name (ARN) of the replicator resource in the region where the replicator was created.
     */
    val replicatorResourceArn: kotlin.String? = builder.replicatorResourceArn

    /**
     * State of the replicator.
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

        /**
         * Construct an immutable [ReplicatorSummary] instance.
         */
        @PublishedApi
        internal fun build(): ReplicatorSummary = ReplicatorSummary(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
