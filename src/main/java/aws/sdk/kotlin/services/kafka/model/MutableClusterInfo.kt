package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cluster settings that an operation can change.
 */
class MutableClusterInfo private constructor(builder: Builder) {
    /**
     * The EBS storage of the brokers.
     */
    val brokerEbsVolumeInfo: kotlin.collections.List<BrokerEbsVolumeInfo>? = builder.brokerEbsVolumeInfo

    /**
     * How clients connect to the cluster.
     */
    val connectivityInfo: ConnectivityInfo? = builder.connectivityInfo

    /**
     * The monitoring level of the cluster.
     */
    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring

    /**
     * The instance type of the brokers.
     */
    val instanceType: kotlin.String? = builder.instanceType

    /**
     * The Apache Kafka version of the cluster.
     */
    val kafkaVersion: kotlin.String? = builder.kafkaVersion

    /**
     * The number of broker nodes.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes

    /**
     * The storage mode of the cluster.
     */
    val storageMode: StorageMode? = builder.storageMode

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var brokerEbsVolumeInfo: kotlin.collections.List<BrokerEbsVolumeInfo>? = null

        var connectivityInfo: ConnectivityInfo? = null

        var enhancedMonitoring: EnhancedMonitoring? = null

        var instanceType: kotlin.String? = null

        var kafkaVersion: kotlin.String? = null

        var numberOfBrokerNodes: kotlin.Int? = null

        var storageMode: StorageMode? = null

        @PublishedApi
        internal fun build(): MutableClusterInfo = MutableClusterInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
