/*
 * Returns one page of client VPC connections with the token for the next page. Feeding nextToken
 * into the next ListClientVpcConnectionsRequest continues the listing, and both fields may be null
 * when the service omits them.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the client VPC connections of a cluster.
 */
class ListClientVpcConnectionsResponse private constructor(builder: Builder) {
    val clientVpcConnections: List<ClientVpcConnection>? = builder.clientVpcConnections

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientVpcConnections: List<ClientVpcConnection>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListClientVpcConnectionsResponse = ListClientVpcConnectionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
