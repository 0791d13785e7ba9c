package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One operation on a cluster.
 */
class ClusterOperationInfo private constructor(builder: Builder) {
    /**
     * The ID of the request that started the operation.
     */
    val clientRequestId: kotlin.String? = builder.clientRequestId

    /**
     * The ARN of the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * When the operation was created.
     */
    val creationTime: Instant? = builder.creationTime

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
     * The steps of the operation.
     */
    val operationSteps: kotlin.collections.List<ClusterOperationStep>? = builder.operationSteps

    /**
     * The type of the operation.
     */
    val operationType: kotlin.String? = builder.operationType

    /**
     * The cluster settings before the operation.
     */
    val sourceClusterInfo: MutableClusterInfo? = builder.sourceClusterInfo

    /**
     * The cluster settings the operation asks for.
     */
    val targetClusterInfo: MutableClusterInfo? = builder.targetClusterInfo

    /**
     * The VPC connection the operation concerns.
     */
    val vpcConnectionInfo: VpcConnectionInfo? = builder.vpcConnectionInfo

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientRequestId: kotlin.String? = null

        var clusterArn: kotlin.String? = null

        var creationTime: Instant? = null

        var endTime: Instant? = null

        var errorInfo: ErrorInfo? = null

        var operationArn: kotlin.String? = null

        var operationState: kotlin.String? = null

        var operationSteps: kotlin.collections.List<ClusterOperationStep>? = null

        var operationType: kotlin.String? = null

        var sourceClusterInfo: MutableClusterInfo? = null

        var targetClusterInfo: MutableClusterInfo? = null

        var vpcConnectionInfo: VpcConnectionInfo? = null

        @PublishedApi
        internal fun build(): ClusterOperationInfo = ClusterOperationInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
