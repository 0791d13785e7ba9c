package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of replicator summaries.
 */
class ListReplicatorsResponse private constructor(builder: Builder) {
    /**
     * If the response of ListReplicators is truncated, it returns a NextToken in the response. This NextToken should be sent in the subsequent request to ListReplicators.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * List containing information of each of the replicators in the account.
     */
    val replicators: List<ReplicatorSummary>? = builder.replicators

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var replicators: List<ReplicatorSummary>? = null

        /**
         * Construct an immutable [ListReplicatorsResponse] instance.
         */
        @PublishedApi
        internal fun build(): ListReplicatorsResponse = ListReplicatorsResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
