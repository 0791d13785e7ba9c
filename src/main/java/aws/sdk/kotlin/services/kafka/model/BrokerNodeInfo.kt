/*
 * Holds details of one broker node, all optional.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a broker node.
 */
class BrokerNodeInfo private constructor(builder: Builder) {
    val attachedEniId: kotlin.String? = builder.attachedEniId

    /**
     * brokerId is a Double, not an integer type, so callers wanting an integer id must convert it.
     */
    val brokerId: kotlin.Double? = builder.brokerId

    val clientSubnet: kotlin.String? = builder.clientSubnet

    val clientVpcIpAddress: kotlin.String? = builder.clientVpcIpAddress

    val endpoints: kotlin.collections.List<kotlin.String>? = builder.endpoints

    /**
     * There is no companion invoke, and the constructor and build are internal, so instances come
     * only from code in this module.
     */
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
