/*
 * Gathers the inputs of a replicator create call: the Kafka clusters, replication settings, log
 * delivery, role ARN, name, description and tags. A DSL block fills the Builder through the
 * companion invoke, and build() reads the seven fields into immutable properties. No field is
 * checked for presence, so any of them may be null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates a replicator from the given Kafka clusters and replication settings.
 */
class CreateReplicatorRequest private constructor(builder: Builder) {
    val description: kotlin.String? = builder.description

    /**
     * The list of clusters taking part. No size limit is applied to it here.
     */
    val kafkaClusters: List<KafkaCluster>? = builder.kafkaClusters

    val logDelivery: LogDelivery? = builder.logDelivery

    /**
     * Replication settings as a list, kept in the order given.
     */
    val replicationInfoList: List<ReplicationInfo>? = builder.replicationInfoList

    val replicatorName: kotlin.String? = builder.replicatorName

    val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn

    /**
     * The tag map, which stays null when no tags were set.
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

        @PublishedApi
        internal fun build(): CreateReplicatorRequest = CreateReplicatorRequest(this)
    }
}
