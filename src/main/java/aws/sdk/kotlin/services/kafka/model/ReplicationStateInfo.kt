package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about the state of a replicator.
 */
class ReplicationStateInfo private constructor(builder: Builder) {
    /**
     * Code that describes the current state of the replicator.
     */
    val code: kotlin.String? = builder.code

    /**
     * Message that describes the state of the replicator.
     */
    val message: kotlin.String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var code: kotlin.String? = null

        var message: kotlin.String? = null

        /**
         * Construct an immutable [ReplicationStateInfo] instance.
         */
        @PublishedApi
        internal fun build(): ReplicationStateInfo = ReplicationStateInfo(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
