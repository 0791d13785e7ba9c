/*
 * Holds one optional RebalancingStatus and is built via the companion invoke. Use Rebalancing {
 * status = RebalancingStatus.Active }, or leave status null when the block sets nothing.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Intelligent rebalancing setting of a cluster.
 */
class Rebalancing private constructor(builder: Builder) {
    val status: RebalancingStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var status: RebalancingStatus? = null

        @PublishedApi
        internal fun build(): Rebalancing = Rebalancing(this)
    }
}
