/*
 * Builds the GET request that lists a configuration's revisions. The ARN goes into the path as
 * /v1/configurations/{arn}/revisions, and paging values go into optional query parameters.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListConfigurationRevisionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListConfigurationRevisionsOperationSerializer : HttpSerializer.NonStreaming<ListConfigurationRevisionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConfigurationRevisionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null ARN fails with IllegalArgumentException before any path segment is built, because
        // the path cannot be formed without it.
        require(input.arn != null) { "arn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("configurations"))
            // The fixed segments use path encoding, while the ARN uses SmithyLabel encoding, the
            // same rules applied to the query values below.
            add(PercentEncoding.SmithyLabel.encode(input.arn))
            add(PercentEncoding.Path.encode("revisions"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null value adds no key, so a request with neither value carries no query string.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
