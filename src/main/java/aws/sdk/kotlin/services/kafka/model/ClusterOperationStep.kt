/*
 * Pairs a step name with its status details, both optional.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One step of a cluster operation.
 */
class ClusterOperationStep private constructor(builder: Builder) {
    val stepInfo: ClusterOperationStepInfo? = builder.stepInfo

    val stepName: kotlin.String? = builder.stepName

    /**
     * No companion invoke and an internal build, so only this module builds steps;
     * ClusterOperationInfo and ClusterOperationV2Provisioned hold them in lists.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var stepInfo: ClusterOperationStepInfo? = null

        var stepName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ClusterOperationStep = ClusterOperationStep(this)

        internal fun correctErrors(): Builder = this
    }
}
