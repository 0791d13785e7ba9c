/*
 * Holds an optional IAM setting as the SASL authentication of a serverless cluster, created
 * through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SASL authentication of a serverless cluster.
 */
class ServerlessSasl private constructor(builder: Builder) {
    val iam: Iam? = builder.iam

    companion object {
        /**
         * Applies the block to a new Builder and returns the built object.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var iam: Iam? = null

        @PublishedApi
        internal fun build(): ServerlessSasl = ServerlessSasl(this)

        internal fun correctErrors(): Builder = this
    }
}
