/*
 * Builds the HTTP GET request that asks for a topic's partitions. The cluster ARN and topic name
 * fill the path v1/clusters/{clusterArn}/topics/{topicName}/partitions, and the optional paging
 * values go into the query string.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeTopicPartitionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeTopicPartitionsOperationSerializer : HttpSerializer.NonStreaming<DescribeTopicPartitionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTopicPartitionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Both labels are checked before any segment is added. A null clusterArn or topicName
            // throws IllegalArgumentException instead of producing a path with a missing segment.
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            requireNotNull(input.topicName) { "topicName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // Only the two input labels use SmithyLabel encoding; the fixed segments use Path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("topics"))
                add(PercentEncoding.SmithyLabel.encode(input.topicName))
                add(PercentEncoding.Path.encode("partitions"))
            }

            // A value that is absent is left out of the query rather than sent empty, so
            // maxResults = 50 with no token gives only maxResults=50.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) add("maxResults", "${input.maxResults}")
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }

        return builder
    }
}
