package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the partitions of a topic, one page at a time.
 */
class DescribeTopicPartitionsRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) that uniquely identifies the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The maximum number of results to return in one page.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The paginated results marker; send it back to get the next page.
     */
    val nextToken: kotlin.String? = builder.nextToken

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

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        var topicName: kotlin.String? = null

        /**
         * Construct an immutable [DescribeTopicPartitionsRequest] instance.
         */
        @PublishedApi
        internal fun build(): DescribeTopicPartitionsRequest = DescribeTopicPartitionsRequest(this)
    }
}
