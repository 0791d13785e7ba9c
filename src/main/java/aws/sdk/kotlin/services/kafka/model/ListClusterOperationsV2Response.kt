/*
 * Holds one page of ClusterOperationV2Summary entries under the name clusterOperationInfoList, the
 * same name the first version uses for full ClusterOperationInfo entries, plus the next-page
 * token.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of summaries of the operations of a cluster.
 */
class ListClusterOperationsV2Response private constructor(builder: Builder) {
    val clusterOperationInfoList: kotlin.collections.List<ClusterOperationV2Summary>? = builder.clusterOperationInfoList

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterOperationInfoList: kotlin.collections.List<ClusterOperationV2Summary>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListClusterOperationsV2Response = ListClusterOperationsV2Response(this)

        /**
         * Returns this builder without any change.
         */
        internal fun correctErrors(): Builder = this
    }
}
