package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of one topic.
 */
class TopicInfo private constructor(builder: Builder) {
    /**
     * The number of replicas that are out of sync.
     */
    val outOfSyncReplicaCount: kotlin.Int? = builder.outOfSyncReplicaCount

    /**
     * The number of partitions.
     */
    val partitionCount: kotlin.Int? = builder.partitionCount

    /**
     * The replication factor.
     */
    val replicationFactor: kotlin.Int? = builder.replicationFactor

    /**
     * The ARN of the topic.
     */
    val topicArn: kotlin.String? = builder.topicArn

    /**
     * The name of the topic.
     */
    val topicName: kotlin.String? = builder.topicName

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var outOfSyncReplicaCount: kotlin.Int? = null

        var partitionCount: kotlin.Int? = null

        var replicationFactor: kotlin.Int? = null

        var topicArn: kotlin.String? = null

        var topicName: kotlin.String? = null

        /**
         * Construct an immutable [TopicInfo] instance.
         */
        @PublishedApi
        internal fun build(): TopicInfo = TopicInfo(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
