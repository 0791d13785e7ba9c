package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one VPC connection.
 */
class DescribeVpcConnectionRequest private constructor(builder: Builder) {
    /**
     * The ARN of the VPC connection.
     */
    val arn: kotlin.String? = builder.arn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: kotlin.String? = null

        /**
         * Construct an immutable [DescribeVpcConnectionRequest] instance.
         */
        @PublishedApi
        internal fun build(): DescribeVpcConnectionRequest = DescribeVpcConnectionRequest(this)
    }
}
