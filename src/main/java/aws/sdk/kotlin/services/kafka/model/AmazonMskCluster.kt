/*
 * Holds one optional ARN, built through a DSL block: invoke runs the block on a new Builder and
 * builds from it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an Amazon MSK Cluster.
 */
class AmazonMskCluster private constructor(builder: Builder) {
    val mskClusterArn: kotlin.String? = builder.mskClusterArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var mskClusterArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): AmazonMskCluster = AmazonMskCluster(this)

        /**
         * Returns the builder unchanged; it has no fields to correct.
         */
        internal fun correctErrors(): Builder = this
    }
}
