/*
 * Immutable record of seven optional cluster settings. There is no public factory, so only module
 * code fills it through its Builder. Each field is read once from the builder when the object is
 * built, and later changes to the builder do not reach it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cluster settings that an operation can change.
 */
class MutableClusterInfo private constructor(builder: Builder) {
    /**
     * Because this is a list, it can hold several BrokerEbsVolumeInfo entries. Null and an empty
     * list stay distinct.
     */
    val brokerEbsVolumeInfo: kotlin.collections.List<BrokerEbsVolumeInfo>? = builder.brokerEbsVolumeInfo

    val connectivityInfo: ConnectivityInfo? = builder.connectivityInfo

    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring

    val instanceType: kotlin.String? = builder.instanceType

    val kafkaVersion: kotlin.String? = builder.kafkaVersion

    /**
     * A plain Int with no range check here. Null means unset, not zero.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes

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

        /**
         * Returns this builder unchanged, so unset fields stay null after build.
         */
        internal fun correctErrors(): Builder = this
    }
}
