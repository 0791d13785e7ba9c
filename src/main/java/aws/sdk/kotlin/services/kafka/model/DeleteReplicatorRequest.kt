package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Deletes one replicator.
 */
class DeleteReplicatorRequest private constructor(builder: Builder) {
    /**
     * The current version of the replicator.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * The Amazon Resource Name (ARN) of the replicator to be deleted.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var currentVersion: kotlin.String? = null

        var replicatorArn: kotlin.String? = null

        /**
         * Construct an immutable [DeleteReplicatorRequest] instance.
         */
        @PublishedApi
        internal fun build(): DeleteReplicatorRequest = DeleteReplicatorRequest(this)
    }
}
