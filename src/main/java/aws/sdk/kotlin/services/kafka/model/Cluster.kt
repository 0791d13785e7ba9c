/*
 * Holds one cluster record as eleven optional fields filled through an internal builder; the
 * nested provisioned and serverless parts each have their own type.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A provisioned or serverless cluster as ListClustersV2 reports it.
 */
class Cluster private constructor(builder: Builder) {
    val activeOperationArn: kotlin.String? = builder.activeOperationArn

    val clusterArn: kotlin.String? = builder.clusterArn

    val clusterName: kotlin.String? = builder.clusterName

    /**
     * Carried alongside provisioned and serverless; the class itself does not tie it to which of
     * those two is set.
     */
    val clusterType: ClusterType? = builder.clusterType

    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val currentVersion: kotlin.String? = builder.currentVersion

    val provisioned: Provisioned? = builder.provisioned

    val serverless: Serverless? = builder.serverless

    /**
     * state and stateInfo are separate fields, and nothing here keeps them consistent.
     */
    val state: ClusterState? = builder.state

    val stateInfo: StateInfo? = builder.stateInfo

    /**
     * The same map object the builder held, not a copy.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * No companion invoke and an internal build, so instances come only from code in this module.
     */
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

        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        internal fun correctErrors(): Builder = this
    }
}
