/*
 * Holds a serverless cluster's client authentication and VPC configs, both optional. No companion
 * invoke is declared, so instances come from the Builder, whose constructor is internal.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings of a serverless cluster.
 */
class Serverless private constructor(builder: Builder) {
    val clientAuthentication: ServerlessClientAuthentication? = builder.clientAuthentication

    val vpcConfigs: List<VpcConfig>? = builder.vpcConfigs

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientAuthentication: ServerlessClientAuthentication? = null

        var vpcConfigs: List<VpcConfig>? = null

        @PublishedApi
        internal fun build(): Serverless = Serverless(this)

        /**
         * Returns this builder with nothing changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
