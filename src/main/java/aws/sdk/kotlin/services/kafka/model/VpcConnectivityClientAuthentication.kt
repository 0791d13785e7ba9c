/*
 * Groups the SASL and TLS settings for multi-VPC client authentication; both come from the invoke
 * block's Builder, and either may be null, including both at once.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client authentication for multi-VPC connectivity.
 */
class VpcConnectivityClientAuthentication private constructor(builder: Builder) {
    val sasl: VpcConnectivitySasl? = builder.sasl
    val tls: VpcConnectivityTls? = builder.tls

    companion object {
        /**
         * Applies the block to a new Builder and builds; no check here requires either setting.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var sasl: VpcConnectivitySasl? = null
        var tls: VpcConnectivityTls? = null

        @PublishedApi
        internal fun build(): VpcConnectivityClientAuthentication = VpcConnectivityClientAuthentication(this)

        internal fun correctErrors(): Builder = this
    }
}
