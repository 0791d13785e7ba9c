package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the partitions of a topic.
 */
class DescribeTopicPartitionsResponse private constructor(builder: Builder) {
    /**
     * The marker of the next page; null on the last page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The partitions of this page.
     */
    val partitions: List<TopicPartitionInfo>? = builder.partitions

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var partitions: List<TopicPartitionInfo>? = null

        /**
         * Construct an immutable [DescribeTopicPartitionsResponse] instance.
         */
        @PublishedApi
        internal fun build(): DescribeTopicPartitionsResponse = DescribeTopicPartitionsResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
