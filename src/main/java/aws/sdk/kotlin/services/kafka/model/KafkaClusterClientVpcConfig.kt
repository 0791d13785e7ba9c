package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an Amazon VPC which has network connectivity to the Apache Kafka cluster.
 */
class KafkaClusterClientVpcConfig private constructor(builder: Builder) {
    /**
     * The security groups to attach to the ENIs for the broker nodes.
     */
    val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    /**
     * The list of subnets in the client VPC to connect to.
     */
    val subnetIds: List<kotlin.String>? = builder.subnetIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var securityGroupIds: List<kotlin.String>? = null

        var subnetIds: List<kotlin.String>? = null

        /**
         * Construct an immutable [KafkaClusterClientVpcConfig] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterClientVpcConfig = KafkaClusterClientVpcConfig(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
