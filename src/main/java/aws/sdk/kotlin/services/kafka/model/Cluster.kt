package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A provisioned or serverless cluster as ListClustersV2 reports it.
 */
class Cluster private constructor(builder: Builder) {
    /**
     * The ARN of the operation running on the cluster, if any.
     */
    val activeOperationArn: kotlin.String? = builder.activeOperationArn

    /**
     * The ARN of the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The name of the cluster.
     */
    val clusterName: kotlin.String? = builder.clusterName

    /**
     * Whether the cluster is provisioned or serverless.
     */
    val clusterType: ClusterType? = builder.clusterType

    /**
     * When the cluster was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The cluster's current version, needed by calls that change it.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * The settings of a provisioned cluster.
     */
    val provisioned: Provisioned? = builder.provisioned

    /**
     * The settings of a serverless cluster.
     */
    val serverless: Serverless? = builder.serverless

    /**
     * The state of the cluster.
     */
    val state: ClusterState? = builder.state

    /**
     * Details of the cluster's state.
     */
    val stateInfo: StateInfo? = builder.stateInfo

    /**
     * The cluster's tags.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var activeOperationArn: kotlin.String? = null

        var clusterArn: kotlin.String? = null

        var clusterName: kotlin.String? = null

        var clusterType: ClusterType? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var currentVersion: kotlin.String? = null

        var provisioned: Provisioned? = null

        var serverless: Serverless? = null

        var state: ClusterState? = null

        var stateInfo: StateInfo? = null

        var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * Construct an immutable [Cluster] instance.
         */
        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
