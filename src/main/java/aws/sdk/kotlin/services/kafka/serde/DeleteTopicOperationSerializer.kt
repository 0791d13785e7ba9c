/*
 * Builds the HTTP DELETE request for deleting a topic, placing the cluster ARN and topic name as
 * label-encoded path segments under v1/clusters and topics, with no query parameters or body set.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeleteTopicRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteTopicOperationSerializer : HttpSerializer.NonStreaming<DeleteTopicRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteTopicRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Both labels are checked before the path is built, so either one being null throws
            // IllegalArgumentException naming that field.
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            requireNotNull(input.topicName) { "topicName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("topics"))
                // For cluster ARN C and topic name orders, the path becomes /v1/clusters/ followed
                // by encoded C, then /topics/orders.
                add(PercentEncoding.SmithyLabel.encode(input.topicName))
            }
        }

        return builder
    }
}
