package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListClustersV2: which clusters to list and where a page starts.
 */
class ListClustersV2Request private constructor(builder: Builder) {
    /**
     * Lists only clusters whose name begins with this string.
     */
    val clusterNameFilter: kotlin.String? = builder.clusterNameFilter

    /**
     * Lists only clusters of this type (PROVISIONED or SERVERLESS).
     */
    val clusterTypeFilter: kotlin.String? = builder.clusterTypeFilter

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

        var clusterTypeFilter: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        /**
         * Construct an immutable [ListClustersV2Request] instance.
         */
        @PublishedApi
        internal fun build(): ListClustersV2Request = ListClustersV2Request(this)
    }
}
