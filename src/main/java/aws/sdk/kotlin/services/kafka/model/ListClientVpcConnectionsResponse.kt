package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the client VPC connections of a cluster.
 */
class ListClientVpcConnectionsResponse private constructor(builder: Builder) {
    /**
     * The connections of this page.
     */
    val clientVpcConnections: List<ClientVpcConnection>? = builder.clientVpcConnections

    /**
     * The marker of the next page; null on the last page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientVpcConnections: List<ClientVpcConnection>? = null

        var nextToken: kotlin.String? = null

        /**
         * Construct an immutable [ListClientVpcConnectionsResponse] instance.
         */
        @PublishedApi
        internal fun build(): ListClientVpcConnectionsResponse = ListClientVpcConnectionsResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
