package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings of a provisioned cluster.
 */
class Provisioned private constructor(builder: Builder) {
    /**
     * The broker nodes' settings.
     */
    val brokerNodeGroupInfo: BrokerNodeGroupInfo? = builder.brokerNodeGroupInfo

    /**
     * Whether an action on the cluster is required or recommended.
     */
    val customerActionStatus: CustomerActionStatus? = builder.customerActionStatus

    /**
     * The monitoring level of the cluster.
     */
    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring

    /**
     * The number of broker nodes.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes

    /**
     * Where the cluster keeps its data.
     */
    val storageMode: StorageMode? = builder.storageMode

    /**
     * The connection string of the cluster's ZooKeeper nodes.
     */
    val zookeeperConnectString: kotlin.String? = builder.zookeeperConnectString

    /**
     * The TLS connection string of the cluster's ZooKeeper nodes.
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

        /**
         * Construct an immutable [Provisioned] instance.
         */
        @PublishedApi
        internal fun build(): Provisioned = Provisioned(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
