package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an Amazon MSK Cluster.
 */
class AmazonMskCluster private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of an Amazon MSK cluster.
     */
    val mskClusterArn: kotlin.String? = builder.mskClusterArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var mskClusterArn: kotlin.String? = null

        /**
         * Construct an immutable [AmazonMskCluster] instance.
         */
        @PublishedApi
        internal fun build(): AmazonMskCluster = AmazonMskCluster(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
