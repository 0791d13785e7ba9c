/*
 * Selects one revision of a configuration by ARN and revision number.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built through the companion invoke. Both fields stay null unless the block sets them.
 */
class DescribeConfigurationRevisionRequest private constructor(builder: Builder) {
    val arn: kotlin.String? = builder.arn

    /**
     * A Long, so revision numbers beyond the Int range fit.
     */
    val revision: kotlin.Long? = builder.revision

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: kotlin.String? = null

        var revision: kotlin.Long? = null

        @PublishedApi
        internal fun build(): DescribeConfigurationRevisionRequest = DescribeConfigurationRevisionRequest(this)
    }
}
