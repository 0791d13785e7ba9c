package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings of a serverless cluster.
 */
class Serverless private constructor(builder: Builder) {
    /**
     * How clients authenticate to the cluster.
     */
    val clientAuthentication: ServerlessClientAuthentication? = builder.clientAuthentication

    /**
     * The VPC settings of the cluster.
     */
    val vpcConfigs: List<VpcConfig>? = builder.vpcConfigs

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientAuthentication: ServerlessClientAuthentication? = null

        var vpcConfigs: List<VpcConfig>? = null

        /**
         * Construct an immutable [Serverless] instance.
         */
        @PublishedApi
        internal fun build(): Serverless = Serverless(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
