package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of one operation on a cluster.
 */
class ClusterOperationV2Summary private constructor(builder: Builder) {
    /**
     * The ARN of the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The type of the cluster.
     */
    val clusterType: ClusterType? = builder.clusterType

    /**
     * When the operation ended.
     */
    val endTime: Instant? = builder.endTime

    /**
     * The ARN of the operation.
     */
    val operationArn: kotlin.String? = builder.operationArn

    /**
     * The state of the operation.
     */
    val operationState: kotlin.String? = builder.operationState

    /**
     * The type of the operation.
     */
    val operationType: kotlin.String? = builder.operationType

    /**
     * When the operation started.
     */
    val startTime: Instant? = builder.startTime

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
