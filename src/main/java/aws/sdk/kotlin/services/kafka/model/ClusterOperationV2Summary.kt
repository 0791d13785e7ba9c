/*
 * Gives the short form of ClusterOperationV2: its other seven top-level fields, without errorInfo
 * or the provisioned and serverless parts.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of one operation on a cluster.
 */
class ClusterOperationV2Summary private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val clusterType: ClusterType? = builder.clusterType

    val endTime: Instant? = builder.endTime

    val operationArn: kotlin.String? = builder.operationArn

    /**
     * Plain strings, so states and types are compared as text.
     */
    val operationState: kotlin.String? = builder.operationState

    val operationType: kotlin.String? = builder.operationType

    /**
     * Both times are optional Instants, and nothing here requires endTime to follow startTime.
     */
    val startTime: Instant? = builder.startTime

    /**
     * No invoke and an internal build, so only this module creates summaries.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var clusterType: ClusterType? = null

        var endTime: Instant? = null

        var operationArn: kotlin.String? = null

        var operationState: kotlin.String? = null

        var operationType: kotlin.String? = null

        var startTime: Instant? = null

        @PublishedApi
        internal fun build(): ClusterOperationV2Summary = ClusterOperationV2Summary(this)

        internal fun correctErrors(): Builder = this
    }
}
