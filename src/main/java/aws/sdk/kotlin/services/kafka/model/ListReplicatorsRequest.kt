package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the replicators, a page at a time.
 */
class ListReplicatorsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return in the response.
     */
    val maxResults: kotlin.Int? = builder.maxResults

    /**
     * If the response of ListReplicators is truncated, it returns a NextToken in the response. This NextToken should be sent in the subsequent request to ListReplicators.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * Returns replicators starting with given name.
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

        /**
         * Construct an immutable [ListReplicatorsRequest] instance.
         */
        @PublishedApi
        internal fun build(): ListReplicatorsRequest = ListReplicatorsRequest(this)
    }
}
