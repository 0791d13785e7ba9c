/*
 * Immutable view of a provisioned cluster's settings. Only module code makes it, through its
 * Builder, and each field is read from the builder once at construction.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings of a provisioned cluster.
 */
class Provisioned private constructor(builder: Builder) {
    val brokerNodeGroupInfo: BrokerNodeGroupInfo? = builder.brokerNodeGroupInfo

    val customerActionStatus: CustomerActionStatus? = builder.customerActionStatus

    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring

    /**
     * No range check here; null stands for absent, not zero brokers.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes

    val storageMode: StorageMode? = builder.storageMode

    val zookeeperConnectString: kotlin.String? = builder.zookeeperConnectString

    /**
     * A separate string from zookeeperConnectString. Both are optional, and either one can be null
     * while the other is set.
     */
    val zookeeperConnectStringTls: kotlin.String? = builder.zookeeperConnectStringTls

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var brokerNodeGroupInfo: BrokerNodeGroupInfo? = null

        var customerActionStatus: CustomerActionStatus? = null

        var enhancedMonitoring: EnhancedMonitoring? = null

        var numberOfBrokerNodes: kotlin.Int? = null

        var storageMode: StorageMode? = null

        var zookeeperConnectString: kotlin.String? = null

        var zookeeperConnectStringTls: kotlin.String? = null

        @PublishedApi
        internal fun build(): Provisioned = Provisioned(this)

        /**
         * Returns this builder unchanged, so absent settings stay null after build.
         */
        internal fun correctErrors(): Builder = this
    }
}
