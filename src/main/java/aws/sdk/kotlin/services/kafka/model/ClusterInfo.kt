/*
 * Holds one provisioned cluster record as fifteen optional fields, each taken from the builder
 * once at construction. Nested types cover the broker group, state details, monitoring and storage
 * mode.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A provisioned cluster as ListClusters reports it.
 */
class ClusterInfo private constructor(builder: Builder) {
    val activeOperationArn: kotlin.String? = builder.activeOperationArn

    /**
     * The same type that CreateClusterRequest takes, so a listed cluster's broker settings read
     * like those sent when creating one.
     */
    val brokerNodeGroupInfo: BrokerNodeGroupInfo? = builder.brokerNodeGroupInfo

    val clusterArn: kotlin.String? = builder.clusterArn

    val clusterName: kotlin.String? = builder.clusterName

    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val currentVersion: kotlin.String? = builder.currentVersion

    val customerActionStatus: CustomerActionStatus? = builder.customerActionStatus

    val enhancedMonitoring: EnhancedMonitoring? = builder.enhancedMonitoring

    /**
     * A nullable Int: unset is null, not zero.
     */
    val numberOfBrokerNodes: kotlin.Int? = builder.numberOfBrokerNodes

    val state: ClusterState? = builder.state

    val stateInfo: StateInfo? = builder.stateInfo

    val storageMode: StorageMode? = builder.storageMode

    /**
     * Holds the map passed to the builder itself, not a copy.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * There are two separate strings, a plain one and a TLS one, and either may be null
     * independently.
     */
    val zookeeperConnectString: kotlin.String? = builder.zookeeperConnectString

    val zookeeperConnectStringTls: kotlin.String? = builder.zookeeperConnectStringTls

    /**
     * No companion invoke and an internal build, so only this module builds ClusterInfo.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var activeOperationArn: kotlin.String? = null

        var brokerNodeGroupInfo: BrokerNodeGroupInfo? = null

        var clusterArn: kotlin.String? = null

        var clusterName: kotlin.String? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var currentVersion: kotlin.String? = null

        var customerActionStatus: CustomerActionStatus? = null

        var enhancedMonitoring: EnhancedMonitoring? = null

        var numberOfBrokerNodes: kotlin.Int? = null

        var state: ClusterState? = null

        var stateInfo: StateInfo? = null

        var storageMode: StorageMode? = null

        var tags: Map<kotlin.String, kotlin.String>? = null

        var zookeeperConnectString: kotlin.String? = null

        var zookeeperConnectStringTls: kotlin.String? = null

        @PublishedApi
        internal fun build(): ClusterInfo = ClusterInfo(this)

        /**
         * Returns the builder as it is; no field gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
