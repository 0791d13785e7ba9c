package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationRevisionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /v1/configurations/{arn}/revisions/{revision}. The request has no query parameters
 * and no body.
 */
internal class DescribeConfigurationRevisionOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigurationRevisionRequest> {
    /**
     * The request carries only the method and path.
     */
    override fun serialize(context: ExecutionContext, input: DescribeConfigurationRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both labels are checked before any segment is added, so a null one fails with
            // IllegalArgumentException before any request is sent.
            require(input.arn != null) { "arn is bound to the URI and must not be null" }
            require(input.revision != null) { "revision is bound to the URI and must not be null" }
            // Segments added here are taken as already encoded, so every add must encode its value
            // first.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("configurations"))
                // Caller values use SmithyLabel encoding rather than Path, which is kept for the
                // fixed segments.
                add(PercentEncoding.SmithyLabel.encode(input.arn))
                add(PercentEncoding.Path.encode("revisions"))
                // The revision number is written as its decimal string, for example 2 becomes "2".
                add(PercentEncoding.SmithyLabel.encode(input.revision.toString()))
            }
        }
        return builder
    }
}
