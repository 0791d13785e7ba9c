/*
 * Holds one page of a topic's partitions together with the token for the next page; the value is
 * only made through its internal Builder, whose fields the constructor reads once.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the partitions of a topic.
 */
class DescribeTopicPartitionsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken

    val partitions: List<TopicPartitionInfo>? = builder.partitions

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var partitions: List<TopicPartitionInfo>? = null

        @PublishedApi
        internal fun build(): DescribeTopicPartitionsResponse = DescribeTopicPartitionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
