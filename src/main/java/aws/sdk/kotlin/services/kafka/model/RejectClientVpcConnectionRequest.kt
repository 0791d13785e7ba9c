/*
 * Request with two fields, made via the companion invoke, as in RejectClientVpcConnectionRequest {
 * clusterArn = c; vpcConnectionArn = v }. Either field may be left null, because this class checks
 * nothing and build simply copies both.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to reject a client VPC connection of a cluster.
 */
class RejectClientVpcConnectionRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var vpcConnectionArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): RejectClientVpcConnectionRequest = RejectClientVpcConnectionRequest(this)
    }
}
