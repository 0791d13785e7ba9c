/*
 * Records one cluster operation as twelve optional fields. These are ids, creation and end times,
 * state and type, an error, its steps, two MutableClusterInfo values and VPC connection details.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One operation on a cluster.
 */
class ClusterOperationInfo private constructor(builder: Builder) {
    val clientRequestId: kotlin.String? = builder.clientRequestId

    val clusterArn: kotlin.String? = builder.clusterArn

    val creationTime: Instant? = builder.creationTime

    /**
     * Null when absent; nothing here orders it against creationTime.
     */
    val endTime: Instant? = builder.endTime

    val errorInfo: ErrorInfo? = builder.errorInfo

    val operationArn: kotlin.String? = builder.operationArn

    /**
     * operationState and operationType are plain strings, not enum types, so any value is kept as
     * it is and compared as text.
     */
    val operationState: kotlin.String? = builder.operationState

    /**
     * The steps keep the order and the list object given to the builder.
     */
    val operationSteps: kotlin.collections.List<ClusterOperationStep>? = builder.operationSteps

    val operationType: kotlin.String? = builder.operationType

    val sourceClusterInfo: MutableClusterInfo? = builder.sourceClusterInfo

    /**
     * The same type as sourceClusterInfo; the class does not compare the two.
     */
    val targetClusterInfo: MutableClusterInfo? = builder.targetClusterInfo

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
