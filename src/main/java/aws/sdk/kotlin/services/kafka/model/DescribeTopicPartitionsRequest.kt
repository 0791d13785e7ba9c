/*
 * Holds a paged partition query: the cluster, the topic, a page size and a paging token.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the partitions of a topic, one page at a time.
 */
class DescribeTopicPartitionsRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * A nullable Int with no bound check here, so zero or negative values pass through.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * A nullable paging token. build() stores whatever string is set, unchanged.
     */
    val nextToken: kotlin.String? = builder.nextToken

    val topicName: kotlin.String? = builder.topicName

    companion object {
        /**
         * Builds from a DSL block. For example, { topicName = "t"; maxResults = 10 } leaves
         * clusterArn and nextToken null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        var topicName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeTopicPartitionsRequest = DescribeTopicPartitionsRequest(this)
    }
}
