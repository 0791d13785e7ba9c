/*
 * Holds a serverless cluster's subnet IDs and security group IDs as nullable lists, filled through
 * the companion's invoke block and fixed once built.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Subnets and security groups of a serverless cluster.
 */
class VpcConfig private constructor(builder: Builder) {
    val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds
    val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    companion object {
        /**
         * Builds right after the block runs; a list left unset stays null rather than empty.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var subnetIds: kotlin.collections.List<kotlin.String>? = null
        var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
