/*
 * Holds a broker node id, a throughput setting and a size in gigabytes, all optional and fixed
 * once built.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EBS storage of one broker, or of all brokers.
 */
class BrokerEbsVolumeInfo private constructor(builder: Builder) {
    val kafkaBrokerNodeId: kotlin.String? = builder.kafkaBrokerNodeId

    val provisionedThroughput: ProvisionedThroughput? = builder.provisionedThroughput

    val volumeSizeGb: kotlin.Int? = builder.volumeSizeGb

    companion object {
        /**
         * Runs the block on a new Builder and builds. Fields the block leaves alone stay null, so
         * volumeSizeGb is null rather than zero when unset.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var kafkaBrokerNodeId: kotlin.String? = null

        var provisionedThroughput: ProvisionedThroughput? = null

        var volumeSizeGb: kotlin.Int? = null

        @PublishedApi
        internal fun build(): BrokerEbsVolumeInfo = BrokerEbsVolumeInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
