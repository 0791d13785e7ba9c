package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client VPC connection of a cluster.
 */
class ClientVpcConnection private constructor(builder: Builder) {
    /**
     * The authentication type of the connection.
     */
    val authentication: kotlin.String? = builder.authentication

    /**
     * When the connection was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The account that owns the connection.
     */
    val owner: kotlin.String? = builder.owner

    /**
     * The state of the connection.
     */
    val state: VpcConnectionState? = builder.state

    /**
     * The ARN of the connection.
     */
    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var authentication: kotlin.String? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var owner: kotlin.String? = null

        var state: VpcConnectionState? = null

        var vpcConnectionArn: kotlin.String? = null

        /**
         * Construct an immutable [ClientVpcConnection] instance.
         */
        @PublishedApi
        internal fun build(): ClientVpcConnection = ClientVpcConnection(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
