/*
 * Result of CreateClusterV2: the ARN, name, type and state of the new cluster, as read-only
 * nullable fields.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateClusterV2.
 */
class CreateClusterV2Response private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn
    val clusterName: kotlin.String? = builder.clusterName
    /**
     * Because ClusterType is sealed, this is Provisioned, Serverless, an SdkUnknown, or null.
     */
    val clusterType: ClusterType? = builder.clusterType
    val state: ClusterState? = builder.state

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null
        var clusterName: kotlin.String? = null
        var clusterType: ClusterType? = null
        var state: ClusterState? = null

        @PublishedApi
        internal fun build(): CreateClusterV2Response = CreateClusterV2Response(this)

        /**
         * Returns the same builder with nothing changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
