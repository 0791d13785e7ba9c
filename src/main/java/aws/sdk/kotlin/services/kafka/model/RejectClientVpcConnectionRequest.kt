package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to reject a client VPC connection of a cluster.
 */
class RejectClientVpcConnectionRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) that uniquely identifies the cluster.
     */
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * The ARN of the VPC connection to reject.
     */
    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var vpcConnectionArn: kotlin.String? = null

        /**
         * Construct an immutable [RejectClientVpcConnectionRequest] instance.
         */
        @PublishedApi
        internal fun build(): RejectClientVpcConnectionRequest = RejectClientVpcConnectionRequest(this)
    }
}
