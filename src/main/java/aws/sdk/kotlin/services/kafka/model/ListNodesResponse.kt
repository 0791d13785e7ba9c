/*
 * Immutable page of NodeInfo values with a nextToken. Only module code creates it, through its
 * Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the nodes of a cluster.
 */
class ListNodesResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken

    val nodeInfoList: kotlin.collections.List<NodeInfo>? = builder.nodeInfoList

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var nodeInfoList: kotlin.collections.List<NodeInfo>? = null

        @PublishedApi
        internal fun build(): ListNodesResponse = ListNodesResponse(this)

        /**
         * Returns this builder unchanged; a missing nodeInfoList stays null after build.
         */
        internal fun correctErrors(): Builder = this
    }
}
