package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListClusters: one page of clusters.
 */
class ListClustersResponse private constructor(builder: Builder) {
    /**
     * The clusters on this page.
     */
    val clusterInfoList: List<ClusterInfo>? = builder.clusterInfoList

    /**
     * The token for the next page; null when there is none.
     */
    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterInfoList: List<ClusterInfo>? = null

        var nextToken: kotlin.String? = null

        /**
         * Construct an immutable [ListClustersResponse] instance.
         */
        @PublishedApi
        internal fun build(): ListClustersResponse = ListClustersResponse(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
