/*
 * Builds the HTTP PUT request for rebooting brokers at /v1/clusters/{clusterArn}/reboot-broker.
 * The cluster ARN goes into the path as one encoded label. The JSON body holding brokerIds comes
 * from serializeRebootBrokerOperationBody.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RebootBrokerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RebootBrokerOperationSerializer : HttpSerializer.NonStreaming<RebootBrokerRequest> {
    public override fun serialize(context: ExecutionContext, input: RebootBrokerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // A null clusterArn fails here with IllegalArgumentException before any path segment
            // is added, since the URI cannot be formed without it.
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // Label encoding keeps the whole ARN in one path segment, so a slash inside a
                // value like "arn:...:cluster/name/id" is percent-encoded rather than splitting
                // the path.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("reboot-broker"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeRebootBrokerOperationBody(context, input))
        // setMissing leaves any Content-Type already present untouched. The body always holds at
        // least the "{}" of the struct, so the header is added in practice.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

/**
 * Writes the body {"brokerIds": [...]}; clusterArn travels in the path, not here. A null list is
 * left out, an empty one is written as an empty array.
 */
internal fun serializeRebootBrokerOperationBody(context: ExecutionContext, input: RebootBrokerRequest): ByteArray {
    val BROKERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("brokerIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERIDS_DESCRIPTOR)
    }
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.brokerIds != null) {
            listField(BROKERIDS_DESCRIPTOR) {
                // Each broker ID is written as a JSON string in list order.
                for (el0 in input.brokerIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
