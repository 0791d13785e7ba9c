/*
 * Names the replicator to delete by ARN, with a currentVersion string alongside it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes one replicator.
 */
class DeleteReplicatorRequest private constructor(builder: Builder) {
    /**
     * A nullable String kept as set, with no format check here.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

    val replicatorArn: kotlin.String? = builder.replicatorArn

    companion object {
        /**
         * Runs a DSL block on a fresh Builder and builds.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var currentVersion: kotlin.String? = null

        var replicatorArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteReplicatorRequest = DeleteReplicatorRequest(this)
    }
}
