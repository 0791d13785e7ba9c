package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RebootBrokerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds PUT /v1/clusters/{clusterArn}/reboot-broker with a JSON body.
 */
internal class RebootBrokerOperationSerializer : HttpSerializer.NonStreaming<RebootBrokerRequest> {
    public override fun serialize(context: ExecutionContext, input: RebootBrokerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // A null ARN throws IllegalArgumentException before any path or body is built.
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // Only the ARN uses label encoding. The fixed segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("reboot-broker"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeRebootBrokerOperationBody(context, input))
        // Content-Type is set only for a non-empty body. setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
