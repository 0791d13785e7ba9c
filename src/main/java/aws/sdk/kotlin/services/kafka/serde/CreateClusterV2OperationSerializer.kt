/*
 * Builds the HTTP request for creating a cluster through the v2 path. serialize sets POST and the
 * fixed path, then asks serializeCreateClusterV2OperationBody for the JSON bytes and uses them as
 * the body. The body function writes clusterName, provisioned, serverless and tags, delegating the
 * two nested structs to their own document serializers.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateClusterV2Request
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateClusterV2OperationSerializer : HttpSerializer.NonStreaming<CreateClusterV2Request> {
    override fun serialize(context: ExecutionContext, input: CreateClusterV2Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // POST /api/v2/clusters: no path label, every member goes into the body.
            path.encodedSegments {
                // Each literal segment is percent-encoded before being added to encodedSegments,
                // which expects already-encoded text; these plain letters pass through unchanged.
                add(PercentEncoding.Path.encode("api"))
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("clusters"))
            }
        }

        val payload = serializeCreateClusterV2OperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

private fun serializeCreateClusterV2OperationBody(context: ExecutionContext, input: CreateClusterV2Request): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioned"))
    val SERVERLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverless"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERNAME_DESCRIPTOR)
        field(PROVISIONED_DESCRIPTOR)
        field(SERVERLESS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Null members write no key; an empty tag map still writes "tags": {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        // The function reference writes the nested object. provisioned and serverless are checked
        // independently, so both are written when both are set.
        input.provisioned?.let { field(PROVISIONED_DESCRIPTOR, it, ::serializeProvisionedRequestDocument) }
        input.serverless?.let { field(SERVERLESS_DESCRIPTOR, it, ::serializeServerlessRequestDocument) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each map pair becomes one member of the tags object, in the map's iteration
                // order; for example, {env=prod} writes "tags":{"env":"prod"}.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold the
    // complete JSON.
    return serializer.toByteArray()
}
