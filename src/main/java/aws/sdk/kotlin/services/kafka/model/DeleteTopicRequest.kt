/*
 * Identifies a topic to delete by cluster ARN and topic name.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to delete a topic of a cluster.
 */
class DeleteTopicRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * Both fields are nullable, and build() succeeds even if neither is set.
     */
    val topicName: kotlin.String? = builder.topicName

    companion object {
        /**
         * Applies the block to a new Builder and builds.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var topicName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteTopicRequest = DeleteTopicRequest(this)
    }
}
