/*
 * Builds the GET request that lists topics in one cluster, with the path
 * /v1/clusters/{clusterArn}/topics and up to three optional query parameters for paging and name
 * filtering.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListTopicsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTopicsOperationSerializer : HttpSerializer.NonStreaming<ListTopicsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTopicsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The cluster ARN is required because it fills a path segment; without it the call
            // fails here with IllegalArgumentException.
            if (input.clusterArn == null) throw kotlin.IllegalArgumentException("clusterArn is bound to the URI and must not be null")
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // An unset value adds no parameter. A maxResults of 50 is sent as "50", and the
                // strings are added in decoded form under the SmithyLabel encoding.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.topicNameFilter?.let { add("topicNameFilter", it) }
            }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("topics"))
            }
        }
        return builder
    }
}
