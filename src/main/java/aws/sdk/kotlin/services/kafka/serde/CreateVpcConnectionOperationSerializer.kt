/*
 * Builds the HTTP request for the create-VPC-connection call: a POST to /v1/vpc-connection with a
 * JSON body. serialize sets the method and path and then gets the body bytes from
 * serializeCreateVpcConnectionOperationBody, which writes only the request fields that are
 * non-null. The Content-Type header is added last, depending on the body that results.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionRequest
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

internal class CreateVpcConnectionOperationSerializer : HttpSerializer.NonStreaming<CreateVpcConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVpcConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Each literal segment is percent-encoded before being added as an encoded segment; "v1"
        // and "vpc-connection" hold only unreserved characters, so the path comes out as
        // /v1/vpc-connection.
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("vpc-connection"))
            }
        }

        val payload = serializeCreateVpcConnectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only for a body that is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Each optional field is written only when non-null, so an unset field is left out of the JSON
 * instead of being sent as null, while an empty list or map still yields [] or {}.
 */
internal fun serializeCreateVpcConnectionOperationBody(context: ExecutionContext, input: CreateVpcConnectionRequest): ByteArray {
    val serializer = JsonSerializer()

    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authentication"))
    val CLIENTSUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clientSubnets"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGETCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetClusterArn"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATION_DESCRIPTOR)
        field(CLIENTSUBNETS_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETCLUSTERARN_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.authentication?.let { field(AUTHENTICATION_DESCRIPTOR, it) }
        if (input.clientSubnets != null) {
            listField(CLIENTSUBNETS_DESCRIPTOR) {
                for (el0 in input.clientSubnets) {
                    serializeString(el0)
                }
            }
        }
        if (input.securityGroups != null) {
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el0 in input.securityGroups) {
                    serializeString(el0)
                }
            }
        }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Tag entries are written in the map's own iteration order, each as a string key
                // and string value.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.targetClusterArn?.let { field(TARGETCLUSTERARN_DESCRIPTOR, it) }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
