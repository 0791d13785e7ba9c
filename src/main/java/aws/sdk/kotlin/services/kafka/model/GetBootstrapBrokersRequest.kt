/*
 * Names, by clusterArn, the cluster whose bootstrap broker strings are wanted. Build it as
 * GetBootstrapBrokersRequest { clusterArn = arn }; an unset arn stays null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetBootstrapBrokers.
 */
class GetBootstrapBrokersRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetBootstrapBrokersRequest = GetBootstrapBrokersRequest(this)
    }
}
