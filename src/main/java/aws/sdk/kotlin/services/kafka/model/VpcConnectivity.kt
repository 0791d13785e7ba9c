/*
 * Wraps a single nullable client authentication setting for multi-VPC connectivity, set through
 * the companion's invoke block and null if the block leaves it unset.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Multi-VPC connectivity settings.
 */
class VpcConnectivity private constructor(builder: Builder) {
    val clientAuthentication: VpcConnectivityClientAuthentication? = builder.clientAuthentication

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientAuthentication: VpcConnectivityClientAuthentication? = null

        @PublishedApi
        internal fun build(): VpcConnectivity = VpcConnectivity(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
