package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the nodes of one cluster, a page at a time.
 */
class ListNodesRequest private constructor(builder: Builder) {
    /**
     * The ARN of the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The largest number of items the service may return on one page.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token from a previous page's response; absent asks for the first page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListNodesRequest = ListNodesRequest(this)
    }
}
