/*
 * Holds one nullable flag telling whether ZooKeeper access is enabled, copied from a Builder at
 * construction.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether access to ZooKeeper is enabled.
 */
class ZookeeperAccess private constructor(builder: Builder) {
    /**
     * Null means unset, which is not the same as false.
     */
    val enabled: kotlin.Boolean? = builder.enabled

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ZookeeperAccess = ZookeeperAccess(this)

        internal fun correctErrors(): Builder = this
    }
}
