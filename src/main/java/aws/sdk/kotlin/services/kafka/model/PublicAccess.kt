/*
 * Holds the access type as a plain String rather than a closed type, so any text passes through
 * unchanged. It is built via the companion invoke.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Public access to the brokers.
 */
class PublicAccess private constructor(builder: Builder) {
    val type: kotlin.String? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var type: kotlin.String? = null

        @PublishedApi
        internal fun build(): PublicAccess = PublicAccess(this)

        /**
         * Returns this builder as it is, leaving a missing type null.
         */
        internal fun correctErrors(): Builder = this
    }
}
