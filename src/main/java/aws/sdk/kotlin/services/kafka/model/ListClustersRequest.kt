/*
 * Sets up one page of a cluster listing. clusterNameFilter narrows by name, maxResults bounds the
 * page, and nextToken resumes a listing begun earlier; for example, ListClustersRequest {
 * maxResults = 10 } asks for a first page with maxResults set to 10.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListClusters: which clusters to list and where a page starts.
 */
class ListClustersRequest private constructor(builder: Builder) {
    val clusterNameFilter: kotlin.String? = builder.clusterNameFilter

    val maxResults: kotlin.Int? = builder.maxResults

    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterNameFilter: kotlin.String? = null

        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListClustersRequest = ListClustersRequest(this)
    }
}
