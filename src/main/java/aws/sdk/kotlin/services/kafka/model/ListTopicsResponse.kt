package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the topics of a cluster.
 */
class ListTopicsResponse private constructor(builder: Builder) {
    /**
     * The marker of the next page; null on the last page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The topics of this page.
     */
    val topics: List<TopicInfo>? = builder.topics

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var topics: List<TopicInfo>? = null

        /**
         * Construct an immutable [ListTopicsResponse] instance.
         */
        @PublishedApi
        internal fun build(): ListTopicsResponse = ListTopicsResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
