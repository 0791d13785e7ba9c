/*
 * Bundles three optional authentication settings, each null unless set in the builder block.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client authentication settings of a cluster.
 */
class ClientAuthentication private constructor(builder: Builder) {
    val sasl: Sasl? = builder.sasl
    val tls: Tls? = builder.tls
    val unauthenticated: Unauthenticated? = builder.unauthenticated

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Setting one field does not clear the others; nothing here prevents all three from being set,
     * or all from being left null.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var sasl: Sasl? = null
        var tls: Tls? = null
        var unauthenticated: Unauthenticated? = null

        @PublishedApi
        internal fun build(): ClientAuthentication = ClientAuthentication(this)
    }
}
