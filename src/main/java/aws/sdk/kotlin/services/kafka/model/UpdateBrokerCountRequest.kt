/*
 * Carries a cluster ARN, its current version and a target broker count, each optional, built
 * through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change the number of broker nodes of a cluster.
 */
class UpdateBrokerCountRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * The builder accepts any Int or null here.
     */
    val targetNumberOfBrokerNodes: kotlin.Int? = builder.targetNumberOfBrokerNodes

    companion object {
        /**
         * Runs the block on a fresh Builder and builds the request.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var currentVersion: kotlin.String? = null

        var targetNumberOfBrokerNodes: kotlin.Int? = null

        @PublishedApi
        internal fun build(): UpdateBrokerCountRequest = UpdateBrokerCountRequest(this)
    }
}
