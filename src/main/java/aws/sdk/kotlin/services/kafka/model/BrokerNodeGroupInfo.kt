/*
 * Describes the broker group of a cluster as seven optional fields, set through a builder block
 * and read once into immutable properties.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of the broker nodes of a cluster.
 */
class BrokerNodeGroupInfo private constructor(builder: Builder) {
    val brokerAzDistribution: BrokerAzDistribution? = builder.brokerAzDistribution
    /**
     * The property holds the same list object the builder was given, so a mutable list changed
     * after build shows through here.
     */
    val clientSubnets: kotlin.collections.List<kotlin.String>? = builder.clientSubnets
    val connectivityInfo: ConnectivityInfo? = builder.connectivityInfo
    val instanceType: kotlin.String? = builder.instanceType
    val securityGroups: kotlin.collections.List<kotlin.String>? = builder.securityGroups
    val storageInfo: StorageInfo? = builder.storageInfo
    val zoneIds: kotlin.collections.List<kotlin.String>? = builder.zoneIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * Stays null unless set, and may be an SdkUnknown case if it came from
         * BrokerAzDistribution.fromValue.
         */
        var brokerAzDistribution: BrokerAzDistribution? = null
        var clientSubnets: kotlin.collections.List<kotlin.String>? = null
        var connectivityInfo: ConnectivityInfo? = null
        /**
         * The example sets only instanceType and clientSubnets; the other five fields stay null.
         */
        var instanceType: kotlin.String? = null
        var securityGroups: kotlin.collections.List<kotlin.String>? = null
        var storageInfo: StorageInfo? = null
        var zoneIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): BrokerNodeGroupInfo = BrokerNodeGroupInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
