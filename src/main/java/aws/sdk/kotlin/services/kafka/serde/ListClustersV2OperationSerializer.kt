/*
 * Builds the GET request that lists clusters: a fixed path plus up to four optional query
 * parameters, each added only when its input field is non-null.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListClustersV2Request
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListClustersV2OperationSerializer : HttpSerializer.NonStreaming<ListClustersV2Request> {
    override fun serialize(context: ExecutionContext, input: ListClustersV2Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/api/v2/clusters"
        // Values are passed in decoded and encoded with SmithyLabel rules; an all-null request
        // adds no keys, leaving just the bare path.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.clusterNameFilter?.let { add("clusterNameFilter", it) }
            input.clusterTypeFilter?.let { add("clusterTypeFilter", it) }
            // maxResults goes out as its toString() text; for example, 25 is sent as
            // maxResults=25.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
