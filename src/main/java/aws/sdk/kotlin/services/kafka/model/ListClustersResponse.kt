/*
 * Returns a page of ClusterInfo entries with the token for the next page. The Builder and build
 * are internal, so only this module fills it, and omitted fields are null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListClusters: one page of clusters.
 */
class ListClustersResponse private constructor(builder: Builder) {
    val clusterInfoList: List<ClusterInfo>? = builder.clusterInfoList

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterInfoList: List<ClusterInfo>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListClustersResponse = ListClustersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
