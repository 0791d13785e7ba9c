/*
 * Returns a page of Cluster entries, not the ClusterInfo entries of ListClustersResponse, held
 * under the same clusterInfoList name, plus the token for the next page.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListClustersV2: one page of clusters.
 */
class ListClustersV2Response private constructor(builder: Builder) {
    val clusterInfoList: List<Cluster>? = builder.clusterInfoList

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterInfoList: List<Cluster>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListClustersV2Response = ListClustersV2Response(this)

        internal fun correctErrors(): Builder = this
    }
}
