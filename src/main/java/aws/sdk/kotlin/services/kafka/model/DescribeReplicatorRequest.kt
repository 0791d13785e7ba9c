package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for the description of one replicator.
 */
class DescribeReplicatorRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the replicator to be described.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        /**
         * Construct an immutable [DescribeReplicatorRequest] instance.
         */
        @PublishedApi
        internal fun build(): DescribeReplicatorRequest = DescribeReplicatorRequest(this)
    }
}
