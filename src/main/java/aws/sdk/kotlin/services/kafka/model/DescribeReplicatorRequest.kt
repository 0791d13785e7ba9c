/*
 * Wraps the single replicator ARN of a describe call.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the description of one replicator.
 */
class DescribeReplicatorRequest private constructor(builder: Builder) {
    /**
     * Null when the block does not set it, and build() does not reject that.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    companion object {
        /**
         * Runs the block on a new Builder and builds.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeReplicatorRequest = DescribeReplicatorRequest(this)
    }
}
