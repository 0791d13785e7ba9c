/*
 * Describes per-broker volume settings: a size and an optional throughput block. Callers build it
 * with EbsStorageInfo { volumeSize = 100 }, which leaves provisionedThroughput null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Volume settings of each broker.
 */
class EbsStorageInfo private constructor(builder: Builder) {
    val provisionedThroughput: ProvisionedThroughput? = builder.provisionedThroughput
    val volumeSize: kotlin.Int? = builder.volumeSize

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var provisionedThroughput: ProvisionedThroughput? = null
        var volumeSize: kotlin.Int? = null

        @PublishedApi
        internal fun build(): EbsStorageInfo = EbsStorageInfo(this)

        /**
         * Hands back this builder as is, without filling or altering any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
