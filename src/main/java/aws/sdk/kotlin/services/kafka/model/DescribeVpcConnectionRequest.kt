/*
 * Carries the arn of the VPC connection to look up, built by calling the class like a function
 * with a block that sets fields on a fresh Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks for one VPC connection.
 */
class DescribeVpcConnectionRequest private constructor(builder: Builder) {
    val arn: kotlin.String? = builder.arn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeVpcConnectionRequest = DescribeVpcConnectionRequest(this)
    }
}
