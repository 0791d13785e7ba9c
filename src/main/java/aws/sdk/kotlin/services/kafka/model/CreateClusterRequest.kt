/*
 * Collects every setting of a provisioned cluster create call in one immutable object. Callers
 * fill a Builder inside the block passed to the companion invoke, and build() reads all thirteen
 * builder fields into matching read-only properties. Nothing here checks that required values are
 * present, so any field may be null after build().
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateCluster: the settings of a provisioned cluster to create.
 */
class CreateClusterRequest private constructor(builder: Builder) {
    val brokerNodeGroupInfo: BrokerNodeGroupInfo? = builder.brokerNodeGroupInfo
    val clientAuthentication: ClientAuthentication? = builder.clientAuthentication
    val clusterName: kotlin.String? = builder.clusterName
    val configurationInfo: ConfigurationInfo? = builder.configurationInfo
    val encryptionInfo: EncryptionInfo? = builder.encryptionInfo
    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring
    val kafkaVersion: kotlin.String? = builder.kafkaVersion
    val loggingInfo: LoggingInfo? = builder.loggingInfo
    /**
     * A plain nullable Int with no range check here, so zero or negative values pass through
     * unchanged.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes
    val openMonitoring: OpenMonitoringInfo? = builder.openMonitoring
    val rebalancing: Rebalancing? = builder.rebalancing
    val storageMode: StorageMode? = builder.storageMode
    /**
     * Maps tag keys to tag values. Being a Map, it cannot hold the same key twice.
     */
    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    companion object {
        /**
         * For example, CreateClusterRequest { clusterName = "c"; numberOfBrokerNodes = 3 } sets
         * those two fields and leaves the other eleven null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var brokerNodeGroupInfo: BrokerNodeGroupInfo? = null
        var clientAuthentication: ClientAuthentication? = null
        var clusterName: kotlin.String? = null
        var configurationInfo: ConfigurationInfo? = null
        var encryptionInfo: EncryptionInfo? = null
        var enhancedMonitoring: EnhancedMonitoring? = null
        var kafkaVersion: kotlin.String? = null
        var loggingInfo: LoggingInfo? = null
        var numberOfBrokerNodes: kotlin.Int? = null
        var openMonitoring: OpenMonitoringInfo? = null
        var rebalancing: Rebalancing? = null
        var storageMode: StorageMode? = null
        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * Unlike the response builders, this one has no correctErrors step, so unset fields simply
         * stay null.
         */
        @PublishedApi
        internal fun build(): CreateClusterRequest = CreateClusterRequest(this)
    }
}
