package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the position in the topics to start replicating from.
 */
class ReplicationStartingPosition private constructor(builder: Builder) {
    /**
     * The type of replication starting position.
     */
    val type: ReplicationStartingPositionType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var type: ReplicationStartingPositionType? = null

        /**
         * Construct an immutable [ReplicationStartingPosition] instance.
         */
        @PublishedApi
        internal fun build(): ReplicationStartingPosition = ReplicationStartingPosition(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
