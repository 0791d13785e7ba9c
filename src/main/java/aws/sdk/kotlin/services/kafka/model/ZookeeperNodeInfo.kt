/*
 * Describes one ZooKeeper node: the attached network interface ID, client VPC IP address, endpoint
 * list, numeric ID and version, each copied from a Builder at construction and null when unset.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a ZooKeeper node.
 */
class ZookeeperNodeInfo private constructor(builder: Builder) {
    val attachedEniId: kotlin.String? = builder.attachedEniId

    val clientVpcIpAddress: kotlin.String? = builder.clientVpcIpAddress

    val endpoints: kotlin.collections.List<kotlin.String>? = builder.endpoints

    /**
     * The ID is a Double, so a whole-number ID such as 2 is held as 2.0.
     */
    val zookeeperId: kotlin.Double? = builder.zookeeperId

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
