/*
 * Records whether TLS authentication is on for multi-VPC connectivity; the nullable flag is set
 * through the companion's invoke block and is null if the block skips it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether TLS authentication is enabled for multi-VPC connectivity.
 */
class VpcConnectivityTls private constructor(builder: Builder) {
    val enabled: kotlin.Boolean? = builder.enabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): VpcConnectivityTls = VpcConnectivityTls(this)

        internal fun correctErrors(): Builder = this
    }
}
