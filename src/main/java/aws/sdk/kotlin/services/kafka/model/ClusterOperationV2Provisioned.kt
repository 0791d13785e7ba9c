/*
 * Holds the provisioned-only details of an operation: its steps, the cluster settings before and
 * after, and VPC connection details, all optional.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an operation on a provisioned cluster.
 */
class ClusterOperationV2Provisioned private constructor(builder: Builder) {
    /**
     * The same element type as ClusterOperationInfo.operationSteps; the list keeps the builder's
     * order and object.
     */
    val operationSteps: kotlin.collections.List<ClusterOperationStep>? = builder.operationSteps

    val sourceClusterInfo: MutableClusterInfo? = builder.sourceClusterInfo

    val targetClusterInfo: MutableClusterInfo? = builder.targetClusterInfo

    val vpcConnectionInfo: VpcConnectionInfo? = builder.vpcConnectionInfo

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var operationSteps: kotlin.collections.List<ClusterOperationStep>? = null

        var sourceClusterInfo: MutableClusterInfo? = null

        var targetClusterInfo: MutableClusterInfo? = null

        var vpcConnectionInfo: VpcConnectionInfo? = null

        @PublishedApi
        internal fun build(): ClusterOperationV2Provisioned = ClusterOperationV2Provisioned(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
