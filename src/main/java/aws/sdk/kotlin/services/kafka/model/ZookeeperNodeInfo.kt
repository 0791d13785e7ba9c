package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a ZooKeeper node.
 */
class ZookeeperNodeInfo private constructor(builder: Builder) {
    /**
     * The ID of the network interface attached to the node.
     */
    val attachedEniId: kotlin.String? = builder.attachedEniId

    /**
     * The node's IP address in the client VPC.
     */
    val clientVpcIpAddress: kotlin.String? = builder.clientVpcIpAddress

    /**
     * The endpoints of the node.
     */
    val endpoints: kotlin.collections.List<kotlin.String>? = builder.endpoints

    /**
     * The ID of the ZooKeeper node.
     */
    val zookeeperId: kotlin.Double? = builder.zookeeperId

    /**
     * The ZooKeeper version the node runs.
     */
    val zookeeperVersion: kotlin.String? = builder.zookeeperVersion

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var attachedEniId: kotlin.String? = null

        var clientVpcIpAddress: kotlin.String? = null

        var endpoints: kotlin.collections.List<kotlin.String>? = null

        var zookeeperId: kotlin.Double? = null

        var zookeeperVersion: kotlin.String? = null

        @PublishedApi
        internal fun build(): ZookeeperNodeInfo = ZookeeperNodeInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
