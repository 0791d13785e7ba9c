/*
 * Groups three optional log destinations, each null unless set in the builder block.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where broker logs are delivered.
 */
class BrokerLogs private constructor(builder: Builder) {
    val cloudWatchLogs: CloudWatchLogs? = builder.cloudWatchLogs
    val firehose: Firehose? = builder.firehose
    val s3: S3? = builder.s3

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Unlike most builders here, this one has no correctErrors; build just reads the three fields.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var cloudWatchLogs: CloudWatchLogs? = null
        var firehose: Firehose? = null
        var s3: S3? = null

        @PublishedApi
        internal fun build(): BrokerLogs = BrokerLogs(this)
    }
}
