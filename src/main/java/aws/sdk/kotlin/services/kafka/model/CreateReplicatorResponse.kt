/*
 * Result of a replicator create call, holding the new replicator's ARN, name and state.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replicator that a create call started.
 */
class CreateReplicatorResponse private constructor(builder: Builder) {
    val replicatorArn: kotlin.String? = builder.replicatorArn

    val replicatorName: kotlin.String? = builder.replicatorName

    /**
     * Typed as ReplicatorState rather than a raw String, and null when not set.
     */
    val replicatorState: ReplicatorState? = builder.replicatorState

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        var replicatorName: kotlin.String? = null

        var replicatorState: ReplicatorState? = null

        @PublishedApi
        internal fun build(): CreateReplicatorResponse = CreateReplicatorResponse(this)

        /**
         * Returns this without changes.
         */
        internal fun correctErrors(): Builder = this
    }
}
