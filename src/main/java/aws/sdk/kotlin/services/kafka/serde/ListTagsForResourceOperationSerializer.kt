/*
 * Builds the GET request that lists tags for one resource, with the resource ARN as the last
 * segment of /v1/tags/{resourceArn}; the request has no query parameters and no body.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null ARN throws IllegalArgumentException before the path is built, because the
            // segment has no value to fall back on.
            if (input.resourceArn == null) throw kotlin.IllegalArgumentException("resourceArn is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        return builder
    }
}
