/*
 * Builds the HTTP GET request that lists a cluster's nodes, with the cluster ARN as one path
 * segment and optional paging values in the query string.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListNodesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListNodesOperationSerializer : HttpSerializer.NonStreaming<ListNodesRequest> {
    override fun serialize(context: ExecutionContext, input: ListNodesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Fails with IllegalArgumentException before any path is built, because the ARN is a
        // required path segment.
        require(input.clusterArn != null) { "clusterArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("clusters"))
            // Label encoding escapes characters such as '/' inside the ARN, so it stays one
            // segment and the path reads /v1/clusters/{arn}/nodes.
            add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
            add(PercentEncoding.Path.encode("nodes"))
        }

        // Parameters are given decoded and encoded here with label rules, and a null input
        // property adds no parameter.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The number goes in as text, so maxResults 10 becomes maxResults=10.
            input.maxResults?.let { add("maxResults", "${it}") }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
