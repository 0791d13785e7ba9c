/*
 * Builds the GET request that lists one cluster's client VPC connections. The path is
 * v1/clusters/{clusterArn}/client-vpc-connections, and maxResults and nextToken become query
 * parameters only when they are set.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListClientVpcConnectionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListClientVpcConnectionsOperationSerializer : HttpSerializer.NonStreaming<ListClientVpcConnectionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListClientVpcConnectionsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // Throws before any path segment is added, so a null clusterArn never produces a
            // partial URL.
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // The ARN uses label encoding, not the path encoding of the fixed segments, and is
                // added as a single segment.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("client-vpc-connections"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
    }
}
