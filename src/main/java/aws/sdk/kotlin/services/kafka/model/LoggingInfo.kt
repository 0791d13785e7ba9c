/*
 * Holds one optional BrokerLogs value and is built with the companion invoke. LoggingInfo { } is
 * valid and gives brokerLogs null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Logging settings of a cluster.
 */
class LoggingInfo private constructor(builder: Builder) {
    val brokerLogs: BrokerLogs? = builder.brokerLogs

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var brokerLogs: BrokerLogs? = null

        @PublishedApi
        internal fun build(): LoggingInfo = LoggingInfo(this)
    }
}
