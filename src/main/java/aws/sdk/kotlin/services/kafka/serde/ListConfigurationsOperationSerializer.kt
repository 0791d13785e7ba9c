/*
 * Turns a ListConfigurationsRequest into an HTTP request builder, setting only the method, path
 * and query string, with no body or headers.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /v1/configurations. The paging inputs go in the query string and are left out when null.
 */
internal class ListConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each literal segment is percent-encoded separately and added in order, so the path
            // reads v1 then configurations.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("configurations"))
            }
            // Values are given decoded and encoded under the SmithyLabel rules. maxResults is sent
            // as its toString form, so 25 becomes "25".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
