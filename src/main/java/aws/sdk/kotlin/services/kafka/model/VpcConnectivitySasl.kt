/*
 * Groups the identity-based and SCRAM settings under SASL for multi-VPC connectivity; both are
 * nested objects from the invoke block's Builder and stay null if unset.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SASL authentication for multi-VPC connectivity.
 */
class VpcConnectivitySasl private constructor(builder: Builder) {
    val iam: VpcConnectivityIam? = builder.iam
    val scram: VpcConnectivityScram? = builder.scram

    companion object {
        /**
         * Makes a new Builder on each call, so separate calls never share settings.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var iam: VpcConnectivityIam? = null
        var scram: VpcConnectivityScram? = null

        @PublishedApi
        internal fun build(): VpcConnectivitySasl = VpcConnectivitySasl(this)

        internal fun correctErrors(): Builder = this
    }
}
