/*
 * Holds TLS client authentication settings, an optional list of certificate authority ARNs and an
 * optional enabled flag, built through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * TLS client authentication settings.
 */
class Tls private constructor(builder: Builder) {
    val certificateAuthorityArnList: kotlin.collections.List<kotlin.String>? = builder.certificateAuthorityArnList
    val enabled: kotlin.Boolean? = builder.enabled

    companion object {
        /**
         * Runs the block on a new Builder and builds; unset fields remain null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var certificateAuthorityArnList: kotlin.collections.List<kotlin.String>? = null
        var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): Tls = Tls(this)
    }
}
