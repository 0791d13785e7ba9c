/*
 * Result of a provisioned cluster create call: the new cluster's ARN, name and state, filled in by
 * an internal Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateCluster.
 */
class CreateClusterResponse private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn
    val clusterName: kotlin.String? = builder.clusterName
    /**
     * Because ClusterState is sealed, this is one of its eight objects, an SdkUnknown, or null.
     */
    val state: ClusterState? = builder.state

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null
        var clusterName: kotlin.String? = null
        var state: ClusterState? = null

        @PublishedApi
        internal fun build(): CreateClusterResponse = CreateClusterResponse(this)

        /**
         * Returns this unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
