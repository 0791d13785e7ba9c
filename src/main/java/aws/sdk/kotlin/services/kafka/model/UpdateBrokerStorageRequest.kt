/*
 * Carries a cluster ARN, its current version and a list of target EBS volume settings, each
 * optional, assembled through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to change the EBS storage of the brokers of a cluster.
 */
class UpdateBrokerStorageRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * Null means not set; an empty list is a set value.
     */
    val targetBrokerEbsVolumeInfo: kotlin.collections.List<BrokerEbsVolumeInfo>? = builder.targetBrokerEbsVolumeInfo

    companion object {
        /**
         * Applies the block to a new Builder and builds the request.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var currentVersion: kotlin.String? = null

        var targetBrokerEbsVolumeInfo: kotlin.collections.List<BrokerEbsVolumeInfo>? = null

        @PublishedApi
        internal fun build(): UpdateBrokerStorageRequest = UpdateBrokerStorageRequest(this)
    }
}
