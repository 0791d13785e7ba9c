/*
 * Builds the HTTP GET request that lists replicators at a fixed path, with optional paging and
 * name-filter values sent as query parameters.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListReplicatorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListReplicatorsOperationSerializer : HttpSerializer.NonStreaming<ListReplicatorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListReplicatorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The path has no labels, so nothing from the input is checked or placed in it.
        builder.url.path.encoded = "/replication/v1/replicators"

        // Only non-null properties become parameters, so an input with just maxResults 5 gives
        // ?maxResults=5.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", "${it}") }
            input.nextToken?.let { add("nextToken", it) }
            input.replicatorNameFilter?.let { add("replicatorNameFilter", it) }
        }
        return builder
    }
}
