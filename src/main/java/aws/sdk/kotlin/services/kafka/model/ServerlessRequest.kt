/*
 * Carries VPC configs and client authentication for a serverless cluster to be created, each
 * optional, assembled through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a serverless cluster to create.
 */
class ServerlessRequest private constructor(builder: Builder) {
    val vpcConfigs: kotlin.collections.List<VpcConfig>? = builder.vpcConfigs
    val clientAuthentication: ServerlessClientAuthentication? = builder.clientAuthentication

    companion object {
        /**
         * Runs the block against a fresh Builder and builds; fields not assigned there remain
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var vpcConfigs: kotlin.collections.List<VpcConfig>? = null
        var clientAuthentication: ServerlessClientAuthentication? = null

        @PublishedApi
        internal fun build(): ServerlessRequest = ServerlessRequest(this)
    }
}
