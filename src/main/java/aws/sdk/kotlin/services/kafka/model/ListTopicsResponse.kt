/*
 * Holds one page of TopicInfo values and a nextToken. The values are fixed when module code calls
 * build.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the topics of a cluster.
 */
class ListTopicsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken

    val topics: List<TopicInfo>? = builder.topics

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var topics: List<TopicInfo>? = null

        @PublishedApi
        internal fun build(): ListTopicsResponse = ListTopicsResponse(this)

        /**
         * Returns this builder unchanged; no field gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
