/*
 * Holds the details returned for one VPC connection: its state, network placement, tags and
 * creation time. Instances come only from the internal Builder, and the constructor reads each
 * builder field once into a read-only property, so reassigning a builder field afterwards does not
 * reach a response already built.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a DescribeVpcConnection request.
 */
class DescribeVpcConnectionResponse private constructor(builder: Builder) {
    /**
     * Any field the service left out stays null here, because each builder field starts at null.
     */
    val authentication: kotlin.String? = builder.authentication

    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val securityGroups: List<kotlin.String>? = builder.securityGroups

    val state: VpcConnectionState? = builder.state

    val subnets: List<kotlin.String>? = builder.subnets

    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    val targetClusterArn: kotlin.String? = builder.targetClusterArn

    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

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

        @PublishedApi
        internal fun build(): DescribeVpcConnectionResponse = DescribeVpcConnectionResponse(this)

        /**
         * Returns this same builder with no field changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
