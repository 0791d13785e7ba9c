package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a replicator from the given Kafka clusters and replication settings.
 */
class CreateReplicatorRequest private constructor(builder: Builder) {
    /**
     * A summary description of the replicator.
     */
    val description: kotlin.String? = builder.description

    /**
     * Kafka Clusters to use in setting up sources / targets for replication.
     */
    val kafkaClusters: List<KafkaCluster>? = builder.kafkaClusters

    /**
     * Configuration for publishing replicator logs to a remote destination.
     */
    val logDelivery: LogDelivery? = builder.logDelivery

    /**
     * A list of replication configurations, where each configuration targets a given source cluster to target cluster replication flow.
     */
    val replicationInfoList: List<ReplicationInfo>? = builder.replicationInfoList

    /**
     * The name of the replicator.
     */
    val replicatorName: kotlin.String? = builder.replicatorName

    /**
     * The ARN of the IAM role used by the replicator to access resources in the customer's account.
     */
    val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn

    /**
     * List of tags to attach to the created replicator.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var description: kotlin.String? = null

        var kafkaClusters: List<KafkaCluster>? = null

        var logDelivery: LogDelivery? = null

        var replicationInfoList: List<ReplicationInfo>? = null

        var replicatorName: kotlin.String? = null

        var serviceExecutionRoleArn: kotlin.String? = null

        var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * Construct an immutable [CreateReplicatorRequest] instance.
         */
        @PublishedApi
        internal fun build(): CreateReplicatorRequest = CreateReplicatorRequest(this)
    }
}
