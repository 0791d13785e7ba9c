/*
 * Builds the HTTP GET request for the bootstrap-brokers call. The request has no body, and its
 * path has four segments, with the cluster ARN as the third.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.GetBootstrapBrokersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetBootstrapBrokersOperationSerializer : HttpSerializer.NonStreaming<GetBootstrapBrokersRequest> {
    override fun serialize(context: ExecutionContext, input: GetBootstrapBrokersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null clusterArn fails with IllegalArgumentException before any path segment is
            // added.
            require(input.clusterArn != null) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // Label encoding percent-encodes characters such as '/' in the ARN. The value
                // therefore stays a single path segment and adds no levels to the path.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("bootstrap-brokers"))
            }
        }
        return builder
    }
}
