/*
 * Holds the inputs of a VPC connection create call: the target cluster, VPC, subnets, security
 * groups, authentication and tags, all nullable.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a VPC connection to a cluster.
 */
class CreateVpcConnectionRequest private constructor(builder: Builder) {
    /**
     * A plain String here, not an enum, so any text is accepted.
     */
    val authentication: kotlin.String? = builder.authentication

    /**
     * The subnet list, like the security group list, keeps the order it was given in.
     */
    val clientSubnets: List<kotlin.String>? = builder.clientSubnets

    val securityGroups: List<kotlin.String>? = builder.securityGroups

    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    val targetClusterArn: kotlin.String? = builder.targetClusterArn

    val vpcId: kotlin.String? = builder.vpcId

    companion object {
        /**
         * Makes a new Builder, runs the block on it and builds the request.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var authentication: kotlin.String? = null

        var clientSubnets: List<kotlin.String>? = null

        var securityGroups: List<kotlin.String>? = null

        var tags: Map<kotlin.String, kotlin.String>? = null

        var targetClusterArn: kotlin.String? = null

        var vpcId: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateVpcConnectionRequest = CreateVpcConnectionRequest(this)
    }
}
