/*
 * Built via the companion invoke. brokerIds is a list of strings, so RebootBrokerRequest {
 * clusterArn = c; brokerIds = listOf("1") } names one broker. A null or empty list is not rejected
 * here.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to reboot some brokers of a cluster.
 */
class RebootBrokerRequest private constructor(builder: Builder) {
    val brokerIds: kotlin.collections.List<kotlin.String>? = builder.brokerIds

    val clusterArn: kotlin.String? = builder.clusterArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var brokerIds: kotlin.collections.List<kotlin.String>? = null

        var clusterArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): RebootBrokerRequest = RebootBrokerRequest(this)
    }
}
