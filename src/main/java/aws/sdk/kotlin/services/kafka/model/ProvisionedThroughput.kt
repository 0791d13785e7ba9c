/*
 * Holds two optional values and is built via the companion invoke. enabled and volumeThroughput
 * are independent. For example, ProvisionedThroughput { enabled = false; volumeThroughput = 250 }
 * keeps both values exactly as given.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provisioned throughput of a broker's volume.
 */
class ProvisionedThroughput private constructor(builder: Builder) {
    val enabled: kotlin.Boolean? = builder.enabled
    val volumeThroughput: kotlin.Int? = builder.volumeThroughput

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enabled: kotlin.Boolean? = null
        var volumeThroughput: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ProvisionedThroughput = ProvisionedThroughput(this)

        /**
         * Returns this builder unchanged; neither field gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
