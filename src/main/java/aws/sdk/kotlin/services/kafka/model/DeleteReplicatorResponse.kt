/*
 * Result of a replicator delete call: the replicator ARN and its state.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replicator that a delete call started to remove.
 */
class DeleteReplicatorResponse private constructor(builder: Builder) {
    val replicatorArn: kotlin.String? = builder.replicatorArn

    /**
     * Typed as ReplicatorState, and null if not set.
     */
    val replicatorState: ReplicatorState? = builder.replicatorState

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        var replicatorState: ReplicatorState? = null

        @PublishedApi
        internal fun build(): DeleteReplicatorResponse = DeleteReplicatorResponse(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
