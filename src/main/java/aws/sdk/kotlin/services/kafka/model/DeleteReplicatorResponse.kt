package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replicator that a delete call started to remove.
 */
class DeleteReplicatorResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the replicator.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    /**
     * State of the replicator.
     */
    val replicatorState: ReplicatorState? = builder.replicatorState

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        var replicatorState: ReplicatorState? = null

        /**
         * Construct an immutable [DeleteReplicatorResponse] instance.
         */
        @PublishedApi
        internal fun build(): DeleteReplicatorResponse = DeleteReplicatorResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
