/*
 * Builds the GET request that lists operations on one cluster, with the path
 * v1/clusters/{clusterArn}/operations. It follows the client VPC connections serializer, differing
 * only in the last path segment.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListClusterOperationsOperationSerializer : HttpSerializer.NonStreaming<ListClusterOperationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListClusterOperationsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("operations"))
            }
            // Values are given decoded and encoded with the label rule. A null maxResults or
            // nextToken adds no parameter, so a first-page request may carry neither.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
    }
}
