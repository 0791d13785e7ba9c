/*
 * Immutable description of one node, created only by module code through its Builder. nodeType can
 * be Broker or SdkUnknown. The broker, controller and zookeeper info fields are separate, and
 * nothing here requires exactly one of them to be set.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One node of a cluster.
 */
class NodeInfo private constructor(builder: Builder) {
    /**
     * Kept as a raw String; nothing here parses it into a time value.
     */
    val addedToClusterTime: kotlin.String? = builder.addedToClusterTime

    val brokerNodeInfo: BrokerNodeInfo? = builder.brokerNodeInfo

    val controllerNodeInfo: ControllerNodeInfo? = builder.controllerNodeInfo

    val instanceType: kotlin.String? = builder.instanceType

    val nodeArn: kotlin.String? = builder.nodeArn

    val nodeType: NodeType? = builder.nodeType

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

        /**
         * Returns this builder as it is; no field is defaulted or cross-checked.
         */
        internal fun correctErrors(): Builder = this
    }
}
