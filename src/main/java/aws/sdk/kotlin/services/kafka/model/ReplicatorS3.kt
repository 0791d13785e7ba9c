package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the Amazon S3 destination for a replicator.
 */
class ReplicatorS3 private constructor(builder: Builder) {
    /**
     * The name of the S3 bucket that is the destination for log delivery.
     */
    val bucket: kotlin.String? = builder.bucket

    /**
     * Specifies whether log delivery to S3 is enabled for the replicator.
     */
    val enabled: kotlin.Boolean? = builder.enabled

    /**
     * The S3 prefix that is the destination for log delivery.
     */
    val prefix: kotlin.String? = builder.prefix

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var bucket: kotlin.String? = null

        var enabled: kotlin.Boolean? = null

        var prefix: kotlin.String? = null

        /**
         * Construct an immutable [ReplicatorS3] instance.
         */
        @PublishedApi
        internal fun build(): ReplicatorS3 = ReplicatorS3(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
