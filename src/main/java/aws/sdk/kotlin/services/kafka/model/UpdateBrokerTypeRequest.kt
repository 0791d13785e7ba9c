/*
 * Carries a cluster ARN, its current version and a target instance type as optional strings, built
 * through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change the instance type of the brokers of a cluster.
 */
class UpdateBrokerTypeRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * A free-form string rather than an enum type, so any value is accepted here.
     */
    val targetInstanceType: kotlin.String? = builder.targetInstanceType

    companion object {
        /**
         * Runs the block on a new Builder and builds the request.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var currentVersion: kotlin.String? = null

        var targetInstanceType: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateBrokerTypeRequest = UpdateBrokerTypeRequest(this)
    }
}
