/*
 * Wraps optional EBS storage info for brokers in an object built through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Storage settings of the brokers.
 */
class StorageInfo private constructor(builder: Builder) {
    val ebsStorageInfo: EbsStorageInfo? = builder.ebsStorageInfo

    companion object {
        /**
         * Runs the block on a new Builder and builds; ebsStorageInfo stays null if not set.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var ebsStorageInfo: EbsStorageInfo? = null

        @PublishedApi
        internal fun build(): StorageInfo = StorageInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
