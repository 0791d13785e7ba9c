/*
 * Holds the details of one client VPC connection, all optional.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client VPC connection of a cluster.
 */
class ClientVpcConnection private constructor(builder: Builder) {
    val authentication: kotlin.String? = builder.authentication

    /**
     * A point in time as the runtime's Instant type, null when absent.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val owner: kotlin.String? = builder.owner

    /**
     * An enum-like type rather than a string, while authentication stays a plain string.
     */
    val state: VpcConnectionState? = builder.state

    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

    /**
     * With no companion invoke and an internal build, only code in this module creates instances.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var authentication: kotlin.String? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var owner: kotlin.String? = null

        var state: VpcConnectionState? = null

        var vpcConnectionArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): ClientVpcConnection = ClientVpcConnection(this)

        internal fun correctErrors(): Builder = this
    }
}
