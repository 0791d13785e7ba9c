/*
 * Echoes the created VPC connection back: the request's fields plus its ARN, creation time and
 * state. Eight nullable fields are read from an internal Builder when build() runs. There is no
 * public factory.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a CreateVpcConnection request.
 */
class CreateVpcConnectionResponse private constructor(builder: Builder) {
    val authentication: kotlin.String? = builder.authentication

    val clientSubnets: List<kotlin.String>? = builder.clientSubnets

    /**
     * Uses the smithy runtime Instant type rather than a String.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val securityGroups: List<kotlin.String>? = builder.securityGroups

    val state: VpcConnectionState? = builder.state

    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The ARN of the connection itself, which is separate from the target cluster.
     */
    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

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

        @PublishedApi
        internal fun build(): CreateVpcConnectionResponse = CreateVpcConnectionResponse(this)

        /**
         * Returns this; nothing is corrected.
         */
        internal fun correctErrors(): Builder = this
    }
}
