/*
 * Holds an optional starting-position type that is set through a DSL builder and frozen into a
 * read-only object.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the position in the topics to start replicating from.
 */
class ReplicationStartingPosition private constructor(builder: Builder) {
    val type: ReplicationStartingPositionType? = builder.type

    companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds; a type left unset stays
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var type: ReplicationStartingPositionType? = null

        @PublishedApi
        internal fun build(): ReplicationStartingPosition = ReplicationStartingPosition(this)

        internal fun correctErrors(): Builder = this
    }
}
