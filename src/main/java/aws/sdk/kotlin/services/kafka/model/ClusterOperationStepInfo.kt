/*
 * Wraps a single optional status string for one step.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of one step of a cluster operation.
 */
class ClusterOperationStepInfo private constructor(builder: Builder) {
    /**
     * A plain string, not an enum, so any status text is kept unchanged.
     */
    val stepStatus: kotlin.String? = builder.stepStatus

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var stepStatus: kotlin.String? = null

        @PublishedApi
        internal fun build(): ClusterOperationStepInfo = ClusterOperationStepInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
