/*
 * Built with the companion invoke from a Builder block. All four inputs are nullable, and this
 * class checks none of them.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the topics of a cluster, one page at a time.
 */
class ListTopicsRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val maxResults: kotlin.Int? = builder.maxResults

    val nextToken: kotlin.String? = builder.nextToken

    /**
     * Optional filter, passed on exactly as set. For example, ListTopicsRequest { clusterArn = c;
     * topicNameFilter = t } keeps maxResults and nextToken null.
     */
    val topicNameFilter: kotlin.String? = builder.topicNameFilter

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        var topicNameFilter: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListTopicsRequest = ListTopicsRequest(this)
    }
}
