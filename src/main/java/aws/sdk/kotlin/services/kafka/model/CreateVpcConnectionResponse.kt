package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a CreateVpcConnection request.
 */
class CreateVpcConnectionResponse private constructor(builder: Builder) {
    /**
     * The authentication type of the connection.
     */
    val authentication: kotlin.String? = builder.authentication

    /**
     * The client subnets.
     */
    val clientSubnets: List<kotlin.String>? = builder.clientSubnets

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
     * Tags attached to the connection.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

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

        var clientSubnets: List<kotlin.String>? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var securityGroups: List<kotlin.String>? = null

        var state: VpcConnectionState? = null

        var tags: Map<kotlin.String, kotlin.String>? = null

        var vpcConnectionArn: kotlin.String? = null

        var vpcId: kotlin.String? = null

        /**
         * Construct an immutable [CreateVpcConnectionResponse] instance.
         */
        @PublishedApi
        internal fun build(): CreateVpcConnectionResponse = CreateVpcConnectionResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
