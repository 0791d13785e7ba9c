package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a topic in a cluster.
 */
class CreateTopicRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) that uniquely identifies the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * Topic configurations, sent as one string.
     */
    val configs: kotlin.String? = builder.configs

    /**
     * The number of partitions of the topic.
     */
    val partitionCount: kotlin.Int? = builder.partitionCount

    /**
     * The replication factor of the topic.
     */
    val replicationFactor: kotlin.Int? = builder.replicationFactor

    /**
     * The name of the topic.
     */
    val topicName: kotlin.String? = builder.topicName

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var configs: kotlin.String? = null

        var partitionCount: kotlin.Int? = null

        var replicationFactor: kotlin.Int? = null

        var topicName: kotlin.String? = null

        /**
         * Construct an immutable [CreateTopicRequest] instance.
         */
        @PublishedApi
        internal fun build(): CreateTopicRequest = CreateTopicRequest(this)
    }
}
