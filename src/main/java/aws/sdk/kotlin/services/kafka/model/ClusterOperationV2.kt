package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One operation on a cluster of either type.
 */
class ClusterOperationV2 private constructor(builder: Builder) {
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
     * Why the operation failed, if it did.
     */
    val errorInfo: ErrorInfo? = builder.errorInfo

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
     * Details of an operation on a provisioned cluster.
     */
    val provisioned: ClusterOperationV2Provisioned? = builder.provisioned

    /**
     * Details of an operation on a serverless cluster.
     */
    val serverless: ClusterOperationV2Serverless? = builder.serverless

    /**
     * When the operation started.
     */
    val startTime: Instant? = builder.startTime

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var clusterType: ClusterType? = null

        var endTime: Instant? = null

        var errorInfo: ErrorInfo? = null

        var operationArn: kotlin.String? = null

        var operationState: kotlin.String? = null

        var operationType: kotlin.String? = null

        var provisioned: ClusterOperationV2Provisioned? = null

        var serverless: ClusterOperationV2Serverless? = null

        var startTime: Instant? = null

        @PublishedApi
        internal fun build(): ClusterOperationV2 = ClusterOperationV2(this)

        internal fun correctErrors(): Builder = this
    }
}
