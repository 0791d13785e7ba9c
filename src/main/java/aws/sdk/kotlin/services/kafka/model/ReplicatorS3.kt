/*
 * Describes an S3 destination for a replicator by bucket, enabled flag and prefix, each optional,
 * assembled through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the Amazon S3 destination for a replicator.
 */
class ReplicatorS3 private constructor(builder: Builder) {
    val bucket: kotlin.String? = builder.bucket

    /**
     * Nullable, so null means unset, which is distinct from false.
     */
    val enabled: kotlin.Boolean? = builder.enabled

    val prefix: kotlin.String? = builder.prefix

    companion object {
        /**
         * Applies the block to a new Builder and builds; unset fields stay null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var bucket: kotlin.String? = null

        var enabled: kotlin.Boolean? = null

        var prefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): ReplicatorS3 = ReplicatorS3(this)

        internal fun correctErrors(): Builder = this
    }
}
