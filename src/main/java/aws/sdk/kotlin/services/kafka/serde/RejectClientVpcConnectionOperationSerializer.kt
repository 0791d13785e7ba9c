/*
 * Builds the HTTP PUT request that rejects a client VPC connection at
 * /v1/clusters/{clusterArn}/client-vpc-connection. clusterArn is carried as a path label, and
 * vpcConnectionArn travels in a JSON body. The body is written through an explicit
 * beginStruct/endStruct pair.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RejectClientVpcConnectionOperationSerializer : HttpSerializer.NonStreaming<RejectClientVpcConnectionRequest> {
    public override fun serialize(context: ExecutionContext, input: RejectClientVpcConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // Fails with IllegalArgumentException when clusterArn is null, before any path is
            // built.
            requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // The ARN is encoded as a single label, so its slashes do not add path segments.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("client-vpc-connection"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeRejectClientVpcConnectionOperationBody(context, input))
        // The header is only added if the caller has not set one. The body is never empty, because
        // even a null ARN yields "{}".
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

internal fun serializeRejectClientVpcConnectionOperationBody(context: ExecutionContext, input: RejectClientVpcConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val VPCCONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcConnectionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCCONNECTIONARN_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null vpcConnectionArn leaves the key out, so the body is then just "{}".
    input.vpcConnectionArn?.let { struct.field(VPCCONNECTIONARN_DESCRIPTOR, it) }
    // endStruct closes the JSON object and must come before toByteArray, or the bytes would lack
    // the closing brace.
    struct.endStruct()
    return serializer.toByteArray()
}
