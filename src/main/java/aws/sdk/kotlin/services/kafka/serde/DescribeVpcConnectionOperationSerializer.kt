/*
 * Builds the HTTP GET request for a single VPC connection, with the ARN as the one label in the
 * path v1/vpc-connection/{arn}. The request carries no query parameters and no body.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeVpcConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeVpcConnectionOperationSerializer : HttpSerializer.NonStreaming<DescribeVpcConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeVpcConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null arn throws IllegalArgumentException before any part of the path is built.
            requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("vpc-connection"))
                // The whole ARN becomes one path segment, encoded with SmithyLabel rather than the
                // Path encoding used for the fixed segments.
                add(PercentEncoding.SmithyLabel.encode(input.arn))
            }
        }

        return builder
    }
}
