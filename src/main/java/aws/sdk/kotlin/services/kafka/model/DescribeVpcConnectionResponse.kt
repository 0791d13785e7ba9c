package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a DescribeVpcConnection request.
 */
class DescribeVpcConnectionResponse private constructor(builder: Builder) {
    /**
     * The authentication type of the connection.
     */
    val authentication: kotlin.String? = builder.authentication

    /**
     * When the connection was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The security groups.
     */
    val securityGroups: List<kotlin.String>? = builder.securityGroups

    /**
     * The state of the connection.
     */
    val state: VpcConnectionState? = builder.state

    /**
     * The subnets.
     */
    val subnets: List<kotlin.String>? = builder.subnets

    /**
     * Tags attached to the connection.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The ARN of the connected cluster.
     */
    val targetClusterArn: kotlin.String? = builder.targetClusterArn

    /**
     * The ARN of the connection.
     */
    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

    /**
     * The VPC id.
     */
    val vpcId: kotlin.String? = builder.vpcId

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var authentication: kotlin.String? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var securityGroups: List<kotlin.String>? = null

        var state: VpcConnectionState? = null

        var subnets: List<kotlin.String>? = null

        var tags: Map<kotlin.String, kotlin.String>? = null

        var targetClusterArn: kotlin.String? = null

        var vpcConnectionArn: kotlin.String? = null

        var vpcId: kotlin.String? = null

        /**
         * Construct an immutable [DescribeVpcConnectionResponse] instance.
         */
        @PublishedApi
        internal fun build(): DescribeVpcConnectionResponse = DescribeVpcConnectionResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
