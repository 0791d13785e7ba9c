/*
 * Describes broker log delivery to a bucket with an optional bucket, enabled flag and prefix, set
 * through a DSL builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Broker log delivery to a bucket.
 */
class S3 private constructor(builder: Builder) {
    val bucket: kotlin.String? = builder.bucket
    val enabled: kotlin.Boolean? = builder.enabled
    val prefix: kotlin.String? = builder.prefix

    companion object {
        /**
         * Builds from a new Builder after running the block; any field the block does not assign
         * remains null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var bucket: kotlin.String? = null
        var enabled: kotlin.Boolean? = null
        var prefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): S3 = S3(this)
    }
}
