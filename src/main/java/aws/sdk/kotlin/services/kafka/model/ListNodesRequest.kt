/*
 * Built by the companion invoke from a Builder block. clusterArn, maxResults and nextToken are all
 * nullable, so a request with no cluster set still builds without error here.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the nodes of one cluster, a page at a time.
 */
class ListNodesRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val maxResults: kotlin.Int? = builder.maxResults

    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        /**
         * Null on a first call. A ListNodesResponse nextToken has the same String? type and can be
         * assigned here directly.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListNodesRequest = ListNodesRequest(this)
    }
}
