/*
 * Serializes a DescribeReplicatorRequest into an HTTP request builder. Of the input, only the
 * replicator ARN is used, as the final path segment.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeReplicatorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET to /replication/v1/replicators/{replicatorArn} with no query or body.
 */
internal class DescribeReplicatorOperationSerializer : HttpSerializer.NonStreaming<DescribeReplicatorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeReplicatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The null check runs before any segment is added, so a missing ARN throws
            // IllegalArgumentException and no request is built. The ARN goes through label
            // encoding, unlike the fixed segments, which use path encoding.
            require(input.replicatorArn != null) { "replicatorArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("replication"))
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("replicators"))
                add(PercentEncoding.SmithyLabel.encode(input.replicatorArn))
            }
        }

        return builder
    }
}
