/*
 * Combines optional IAM and SCRAM settings into one object built through a DSL builder; either,
 * both or neither may be set.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SASL authentication settings: identity-based and SCRAM.
 */
class Sasl private constructor(builder: Builder) {
    val iam: Iam? = builder.iam
    val scram: Scram? = builder.scram

    companion object {
        /**
         * Runs the block on a fresh Builder and builds.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var iam: Iam? = null
        var scram: Scram? = null

        @PublishedApi
        internal fun build(): Sasl = Sasl(this)
    }
}
