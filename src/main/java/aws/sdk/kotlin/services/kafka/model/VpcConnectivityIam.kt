/*
 * Records whether identity-based authentication is on for multi-VPC connectivity, built through
 * the companion's invoke block.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether identity-based authentication is enabled for multi-VPC connectivity.
 */
class VpcConnectivityIam private constructor(builder: Builder) {
    /**
     * Has three states: true, false, or null when the block never set it.
     */
    val enabled: kotlin.Boolean? = builder.enabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): VpcConnectivityIam = VpcConnectivityIam(this)

        internal fun correctErrors(): Builder = this
    }
}
