/*
 * Request-side settings for a provisioned cluster, built with the companion invoke. The invoke
 * runs the caller's block on a new Builder and then builds. Nested values use their own factories.
 * For example, ProvisionedRequest { numberOfBrokerNodes = 3; loggingInfo = LoggingInfo { } }
 * leaves the other nine fields null. The class checks nothing, so a missing brokerNodeGroupInfo or
 * kafkaVersion is not an error at this point.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings of a provisioned cluster to create.
 */
class ProvisionedRequest private constructor(builder: Builder) {
    val brokerNodeGroupInfo: BrokerNodeGroupInfo? = builder.brokerNodeGroupInfo
    val clientAuthentication: ClientAuthentication? = builder.clientAuthentication
    val configurationInfo: ConfigurationInfo? = builder.configurationInfo
    val encryptionInfo: EncryptionInfo? = builder.encryptionInfo
    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring
    val kafkaVersion: kotlin.String? = builder.kafkaVersion
    val loggingInfo: LoggingInfo? = builder.loggingInfo
    /**
     * A plain Int copied as set; this class does not reject 0 or a negative count.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes
    val openMonitoring: OpenMonitoringInfo? = builder.openMonitoring
    val rebalancing: Rebalancing? = builder.rebalancing
    val storageMode: StorageMode? = builder.storageMode

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var brokerNodeGroupInfo: BrokerNodeGroupInfo? = null
        var clientAuthentication: ClientAuthentication? = null
        var configurationInfo: ConfigurationInfo? = null
        var encryptionInfo: EncryptionInfo? = null
        var enhancedMonitoring: EnhancedMonitoring? = null
        var kafkaVersion: kotlin.String? = null
        var loggingInfo: LoggingInfo? = null
        var numberOfBrokerNodes: kotlin.Int? = null
        var openMonitoring: OpenMonitoringInfo? = null
        var rebalancing: Rebalancing? = null
        var storageMode: StorageMode? = null

        @PublishedApi
        internal fun build(): ProvisionedRequest = ProvisionedRequest(this)
    }
}
