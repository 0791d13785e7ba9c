/*
 * Holds one page of ClusterOperationInfo entries and the token for the next page. Both come from
 * the internal Builder, so callers read this response but never construct it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the operations of a cluster.
 */
class ListClusterOperationsResponse private constructor(builder: Builder) {
    val clusterOperationInfoList: kotlin.collections.List<ClusterOperationInfo>? = builder.clusterOperationInfoList

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterOperationInfoList: kotlin.collections.List<ClusterOperationInfo>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListClusterOperationsResponse = ListClusterOperationsResponse(this)

        /**
         * Returns this builder as it stands.
         */
        internal fun correctErrors(): Builder = this
    }
}
