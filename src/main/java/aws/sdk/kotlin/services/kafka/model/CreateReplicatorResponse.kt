package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replicator that a create call started.
 */
class CreateReplicatorResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the replicator.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    /**
     * Name of the replicator provided by the customer.
     */
    val replicatorName: kotlin.String? = builder.replicatorName

    /**
     * State of the replicator.
     */
    val replicatorState: ReplicatorState? = builder.replicatorState

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        var replicatorName: kotlin.String? = null

        var replicatorState: ReplicatorState? = null

        /**
         * Construct an immutable [CreateReplicatorResponse] instance.
         */
        @PublishedApi
        internal fun build(): CreateReplicatorResponse = CreateReplicatorResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
