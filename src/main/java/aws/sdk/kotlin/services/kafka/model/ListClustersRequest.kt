package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListClusters: which clusters to list and where a page starts.
 */
class ListClustersRequest private constructor(builder: Builder) {
    /**
     * Lists only clusters whose name begins with this string.
     */
    val clusterNameFilter: kotlin.String? = builder.clusterNameFilter

    /**
     * The largest number of clusters one page may hold.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token a previous page returned, to resume the listing after it.
     */
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterNameFilter: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        /**
         * Construct an immutable [ListClustersRequest] instance.
         */
        @PublishedApi
        internal fun build(): ListClustersRequest = ListClustersRequest(this)
    }
}
