/*
 * Reports the replicator that an update call changed, with its ARN and state, both copied from a
 * Builder at construction and null if unset.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The replicator that an update call changed.
 */
class UpdateReplicationInfoResponse private constructor(builder: Builder) {
    val replicatorArn: kotlin.String? = builder.replicatorArn

    val replicatorState: ReplicatorState? = builder.replicatorState

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var replicatorArn: kotlin.String? = null

        var replicatorState: ReplicatorState? = null

        @PublishedApi
        internal fun build(): UpdateReplicationInfoResponse = UpdateReplicationInfoResponse(this)

        /**
         * Returns the builder unchanged; nothing is filled in or fixed.
         */
        internal fun correctErrors(): Builder = this
    }
}
