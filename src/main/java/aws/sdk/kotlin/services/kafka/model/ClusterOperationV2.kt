/*
 * Records one operation on either cluster type. Shared fields sit at the top level, and
 * type-specific details sit in separate provisioned and serverless parts.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One operation on a cluster of either type.
 */
class ClusterOperationV2 private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The class does not check that clusterType agrees with which of provisioned and serverless is
     * set.
     */
    val clusterType: ClusterType? = builder.clusterType

    val endTime: Instant? = builder.endTime

    val errorInfo: ErrorInfo? = builder.errorInfo

    val operationArn: kotlin.String? = builder.operationArn

    val operationState: kotlin.String? = builder.operationState

    val operationType: kotlin.String? = builder.operationType

    /**
     * Holds the steps and the before and after cluster settings, while the serverless part holds
     * only VPC connection details.
     */
    val provisioned: ClusterOperationV2Provisioned? = builder.provisioned

    val serverless: ClusterOperationV2Serverless? = builder.serverless

    /**
     * Named startTime here where ClusterOperationInfo uses creationTime; both are Instant and may
     * be null.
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
