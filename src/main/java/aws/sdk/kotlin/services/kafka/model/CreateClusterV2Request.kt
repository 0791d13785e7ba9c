/*
 * A create request that carries provisioned or serverless settings, next to a cluster name and
 * tags.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateClusterV2: a provisioned or a serverless cluster to create.
 */
class CreateClusterV2Request private constructor(builder: Builder) {
    val clusterName: kotlin.String? = builder.clusterName
    /**
     * Both provisioned and serverless are nullable. Nothing here stops setting both or neither,
     * and build() accepts any mix.
     */
    val provisioned: ProvisionedRequest? = builder.provisioned
    val serverless: ServerlessRequest? = builder.serverless
    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    companion object {
        /**
         * Runs the block on a new Builder and returns the built request.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterName: kotlin.String? = null
        var provisioned: ProvisionedRequest? = null
        var serverless: ServerlessRequest? = null
        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): CreateClusterV2Request = CreateClusterV2Request(this)
    }
}
