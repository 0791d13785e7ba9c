package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a broker node.
 */
class BrokerNodeInfo private constructor(builder: Builder) {
    /**
     * The ID of the network interface attached to the broker.
     */
    val attachedEniId: kotlin.String? = builder.attachedEniId

    /**
     * The ID of the broker.
     */
    val brokerId: kotlin.Double? = builder.brokerId

    /**
     * The subnet the broker's clients reach it through.
     */
    val clientSubnet: kotlin.String? = builder.clientSubnet

    /**
     * The broker's IP address in the client VPC.
     */
    val clientVpcIpAddress: kotlin.String? = builder.clientVpcIpAddress

    /**
     * The endpoints of the broker.
     */
    val endpoints: kotlin.collections.List<kotlin.String>? = builder.endpoints

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var attachedEniId: kotlin.String? = null

        var brokerId: kotlin.Double? = null

        var clientSubnet: kotlin.String? = null

        var clientVpcIpAddress: kotlin.String? = null

        var endpoints: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): BrokerNodeInfo = BrokerNodeInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
