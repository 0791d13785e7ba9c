/*
 * Builds a paging request through the companion invoke. For example, ListReplicatorsRequest {
 * replicatorNameFilter = f } leaves maxResults and nextToken null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the replicators, a page at a time.
 */
class ListReplicatorsRequest private constructor(builder: Builder) {
    val maxResults: kotlin.Int? = builder.maxResults

    val nextToken: kotlin.String? = builder.nextToken

    /**
     * Passed on exactly as the builder held it. This class does no trimming or matching.
     */
    val replicatorNameFilter: kotlin.String? = builder.replicatorNameFilter

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        var replicatorNameFilter: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListReplicatorsRequest = ListReplicatorsRequest(this)
    }
}
