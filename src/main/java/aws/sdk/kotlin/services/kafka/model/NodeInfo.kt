package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One node of a cluster.
 */
class NodeInfo private constructor(builder: Builder) {
    /**
     * When the node joined the cluster, as the service writes it.
     */
    val addedToClusterTime: kotlin.String? = builder.addedToClusterTime

    /**
     * Details of the node when it is a broker.
     */
    val brokerNodeInfo: BrokerNodeInfo? = builder.brokerNodeInfo

    /**
     * Details of the node when it is a controller.
     */
    val controllerNodeInfo: ControllerNodeInfo? = builder.controllerNodeInfo

    /**
     * The instance type of the node.
     */
    val instanceType: kotlin.String? = builder.instanceType

    /**
     * The ARN of the node.
     */
    val nodeArn: kotlin.String? = builder.nodeArn

    /**
     * The kind of node.
     */
    val nodeType: NodeType? = builder.nodeType

    /**
     * Details of the node when it is a ZooKeeper node.
     */
    val zookeeperNodeInfo: ZookeeperNodeInfo? = builder.zookeeperNodeInfo

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var addedToClusterTime: kotlin.String? = null

        var brokerNodeInfo: BrokerNodeInfo? = null

        var controllerNodeInfo: ControllerNodeInfo? = null

        var instanceType: kotlin.String? = null

        var nodeArn: kotlin.String? = null

        var nodeType: NodeType? = null

        var zookeeperNodeInfo: ZookeeperNodeInfo? = null

        @PublishedApi
        internal fun build(): NodeInfo = NodeInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
