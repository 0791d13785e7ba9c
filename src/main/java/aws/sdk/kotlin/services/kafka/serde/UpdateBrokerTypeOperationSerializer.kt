/*
 * Builds the HTTP PUT request for UpdateBrokerType. The cluster ARN goes into the URI path, and
 * the version and target instance type go into a JSON body. serialize lays out the path and then
 * calls serializeUpdateBrokerTypeOperationBody for the payload bytes.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateBrokerTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateBrokerTypeOperationSerializer : HttpSerializer.NonStreaming<UpdateBrokerTypeRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBrokerTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null clusterArn throws IllegalArgumentException before any path segment is added,
        // because the URI cannot be formed without it.
        requireNotNull(input.clusterArn) { "clusterArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("clusters"))
            // The ARN is encoded with label rules, not path rules. The finished path reads
            // v1/clusters/{clusterArn}/nodes/type.
            add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
            add(PercentEncoding.Path.encode("nodes"))
            add(PercentEncoding.Path.encode("type"))
        }

        val payload = serializeUpdateBrokerTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
/**
 * Writes currentVersion and targetInstanceType as a JSON object, and skips any of them that is
 * null.
 */
internal fun serializeUpdateBrokerTypeOperationBody(context: ExecutionContext, input: UpdateBrokerTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val CurrentVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val TargetInstanceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetInstanceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CurrentVersionDescriptor)
        field(TargetInstanceTypeDescriptor)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.currentVersion?.let{field(CurrentVersionDescriptor, it)}
        input.targetInstanceType?.let{field(TargetInstanceTypeDescriptor, it)}
    }.endStruct()
    return serializer.toByteArray()
}
