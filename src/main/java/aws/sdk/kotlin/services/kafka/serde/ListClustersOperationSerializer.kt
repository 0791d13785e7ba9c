/*
 * Builds the GET request for /v1/clusters. clusterNameFilter, maxResults and nextToken are added
 * as query parameters only when each one is non-null.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListClustersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListClustersOperationSerializer : HttpSerializer.NonStreaming<ListClustersRequest> {
    override fun serialize(context: ExecutionContext, input: ListClustersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path has no labels, so it is set as one pre-encoded string instead of being
            // built from segments.
            path.encoded = "/v1/clusters"
            // Values are added in decoded form under SmithyLabel encoding, which leaves the
            // escaping to the URL builder. maxResults is interpolated, so 10 becomes "10".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.clusterNameFilter?.let { it1 ->
                    add("clusterNameFilter", it1)
                }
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
