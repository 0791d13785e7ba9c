package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a VPC connection to a cluster.
 */
class CreateVpcConnectionRequest private constructor(builder: Builder) {
    /**
     * The authentication type of the connection.
     */
    val authentication: kotlin.String? = builder.authentication

    /**
     * The client subnets.
     */
    val clientSubnets: List<kotlin.String>? = builder.clientSubnets

    /**
     * The security groups.
     */
    val securityGroups: List<kotlin.String>? = builder.securityGroups

    /**
     * Tags attached to the connection.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The ARN of the cluster to connect to.
     */
    val targetClusterArn: kotlin.String? = builder.targetClusterArn

    /**
     * The VPC id.
     */
    val vpcId: kotlin.String? = builder.vpcId

    companion object {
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

        /**
         * Construct an immutable [CreateVpcConnectionRequest] instance.
         */
        @PublishedApi
        internal fun build(): CreateVpcConnectionRequest = CreateVpcConnectionRequest(this)
    }
}
