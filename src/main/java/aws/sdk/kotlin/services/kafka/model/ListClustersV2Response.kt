package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListClustersV2: one page of clusters.
 */
class ListClustersV2Response private constructor(builder: Builder) {
    /**
     * The clusters on this page.
     */
    val clusterInfoList: List<Cluster>? = builder.clusterInfoList

    /**
     * The token for the next page; null when there is none.
     */
    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterInfoList: List<Cluster>? = null

        var nextToken: kotlin.String? = null

        /**
         * Construct an immutable [ListClustersV2Response] instance.
         */
        @PublishedApi
        internal fun build(): ListClustersV2Response = ListClustersV2Response(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
