/*
 * Summarizes one topic with optional counts, replication factor, ARN and name; there is no
 * companion invoke, and the Builder constructor is internal.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of one topic.
 */
class TopicInfo private constructor(builder: Builder) {
    /**
     * The counts are nullable Ints, so null means absent rather than zero.
     */
    val outOfSyncReplicaCount: kotlin.Int? = builder.outOfSyncReplicaCount

    val partitionCount: kotlin.Int? = builder.partitionCount

    val replicationFactor: kotlin.Int? = builder.replicationFactor

    /**
     * Null when the builder left it unset.
     */
    val topicArn: kotlin.String? = builder.topicArn

    val topicName: kotlin.String? = builder.topicName

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var outOfSyncReplicaCount: kotlin.Int? = null

        var partitionCount: kotlin.Int? = null

        var replicationFactor: kotlin.Int? = null

        var topicArn: kotlin.String? = null

        var topicName: kotlin.String? = null

        @PublishedApi
        internal fun build(): TopicInfo = TopicInfo(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
