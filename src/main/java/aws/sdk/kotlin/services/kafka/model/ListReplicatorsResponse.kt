/*
 * Holds one page of ReplicatorSummary entries and a nextToken. The Builder can be reached only
 * from module code, and both values are fixed when build runs.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of replicator summaries.
 */
class ListReplicatorsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken

    val replicators: List<ReplicatorSummary>? = builder.replicators

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var replicators: List<ReplicatorSummary>? = null

        @PublishedApi
        internal fun build(): ListReplicatorsResponse = ListReplicatorsResponse(this)

        /**
         * Returns this builder unchanged; build then copies both fields as they are.
         */
        internal fun correctErrors(): Builder = this
    }
}
