/*
 * Lists the security group ids and subnet ids of the VPC that reaches the cluster. Each list is
 * the same reference the builder held, and an unset list is null rather than empty.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an Amazon VPC which has network connectivity to the Apache Kafka cluster.
 */
class KafkaClusterClientVpcConfig private constructor(builder: Builder) {
    val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    val subnetIds: List<kotlin.String>? = builder.subnetIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var securityGroupIds: List<kotlin.String>? = null

        var subnetIds: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): KafkaClusterClientVpcConfig = KafkaClusterClientVpcConfig(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
