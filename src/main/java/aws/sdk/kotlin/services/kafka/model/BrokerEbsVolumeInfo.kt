package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EBS storage of one broker, or of all brokers.
 */
class BrokerEbsVolumeInfo private constructor(builder: Builder) {
    /**
     * The ID of the broker, or ALL for every broker.
     */
    val kafkaBrokerNodeId: kotlin.String? = builder.kafkaBrokerNodeId

    /**
     * The provisioned throughput of the volume.
     */
    val provisionedThroughput: ProvisionedThroughput? = builder.provisionedThroughput

    /**
     * The size of the volume in GiB.
     */
    val volumeSizeGb: kotlin.Int? = builder.volumeSizeGb

    companion object {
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
