/*
 * Wraps an optional ServerlessSasl setting as the client authentication of a serverless cluster,
 * built through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client authentication of a serverless cluster.
 */
class ServerlessClientAuthentication private constructor(builder: Builder) {
    val sasl: ServerlessSasl? = builder.sasl

    companion object {
        /**
         * Creates a new Builder, applies the block and builds; sasl stays null if the block leaves
         * it unset.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var sasl: ServerlessSasl? = null

        @PublishedApi
        internal fun build(): ServerlessClientAuthentication = ServerlessClientAuthentication(this)

        internal fun correctErrors(): Builder = this
    }
}
