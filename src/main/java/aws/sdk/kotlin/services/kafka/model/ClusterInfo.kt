package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A provisioned cluster as ListClusters reports it.
 */
class ClusterInfo private constructor(builder: Builder) {
    /**
     * The ARN of the operation running on the cluster, if any.
     */
    val activeOperationArn: kotlin.String? = builder.activeOperationArn

    /**
     * The broker nodes' settings.
     */
    val brokerNodeGroupInfo: BrokerNodeGroupInfo? = builder.brokerNodeGroupInfo

    /**
     * The ARN of the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The name of the cluster.
     */
    val clusterName: kotlin.String? = builder.clusterName

    /**
     * When the cluster was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The cluster's current version, needed by calls that change it.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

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
     * The state of the cluster.
     */
    val state: ClusterState? = builder.state

    /**
     * Details of the cluster's state.
     */
    val stateInfo: StateInfo? = builder.stateInfo

    /**
     * Where the cluster keeps its data.
     */
    val storageMode: StorageMode? = builder.storageMode

    /**
     * The cluster's tags.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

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

        /**
         * Construct an immutable [ClusterInfo] instance.
         */
        @PublishedApi
        internal fun build(): ClusterInfo = ClusterInfo(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
