/*
 * Builds the HTTP GET request that lists one cluster's operations. The required clusterArn becomes
 * a label segment in /api/v2/clusters/{clusterArn}/operations. The optional paging values
 * maxResults and nextToken become query parameters only when they are set.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsV2Request
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListClusterOperationsV2OperationSerializer : HttpSerializer.NonStreaming<ListClusterOperationsV2Request> {
    override fun serialize(context: ExecutionContext, input: ListClusterOperationsV2Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The check runs before any segment is added, so a null clusterArn throws
            // IllegalArgumentException and no request is returned.
            val clusterArn = requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("api"))
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("clusters"))
                // The ARN is a caller value, so it uses label encoding instead of the plain path
                // encoding used for the fixed segments.
                add(PercentEncoding.SmithyLabel.encode(clusterArn))
                add(PercentEncoding.Path.encode("operations"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // maxResults is turned into text by interpolation, so 50 is sent as "50". A null
                // value adds no parameter.
                input.maxResults?.let { it1 ->
                    add("maxResults", "${it1}")
                }
                input.nextToken?.let { it1 ->
                    add("nextToken", it1)
                }
            }
        }
        return builder
    }
}
