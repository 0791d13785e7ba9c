/*
 * Builds the HTTP request for UpdateReplicationInfo: a PUT whose path carries replicatorArn as a
 * label and whose JSON body carries the other request fields. serialize sets the method and the
 * path segments, then asks serializeUpdateReplicationInfoOperationBody for the body bytes. It adds
 * a Content-Type only when the body is not empty.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateReplicationInfoRequest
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

internal class UpdateReplicationInfoOperationSerializer : HttpSerializer.NonStreaming<UpdateReplicationInfoRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateReplicationInfoRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // replicatorArn is a path label; a null value fails before any request is sent.
            require(input.replicatorArn != null) { "replicatorArn is bound to the URI and must not be null" }
            // PUT /replication/v1/replicators/{replicatorArn}/replication-info
            path.encodedSegments {
                // Fixed segments use Path encoding, while the ARN two lines down uses SmithyLabel
                // encoding instead; each add makes exactly one segment.
                add(PercentEncoding.Path.encode("replication"))
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("replicators"))
                add(PercentEncoding.SmithyLabel.encode(input.replicatorArn))
                add(PercentEncoding.Path.encode("replication-info"))
            }
        }

        val payload = serializeUpdateReplicationInfoOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * replicatorArn is absent here because the serializer binds it to the URI.
 */
internal fun serializeUpdateReplicationInfoOperationBody(context: ExecutionContext, input: UpdateReplicationInfoRequest): ByteArray {
    // A fresh serializer per call; the bytes it collects become the whole body.
    val serializer = JsonSerializer()
    val CONSUMERGROUPREPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumerGroupReplication"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val SOURCEKAFKACLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceKafkaClusterArn"))
    val TARGETKAFKACLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetKafkaClusterArn"))
    val TOPICREPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicReplication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMERGROUPREPLICATION_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(SOURCEKAFKACLUSTERARN_DESCRIPTOR)
        field(TARGETKAFKACLUSTERARN_DESCRIPTOR)
        field(TOPICREPLICATION_DESCRIPTOR)
    }

    // Each field is written only when non-null, so null fields are left out of the JSON rather
    // than sent as null; an input with only currentVersion = "K1" gives {"currentVersion":"K1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structs are written by their own document serializers, passed by reference and
        // called inside this object.
        input.consumerGroupReplication?.let { field(CONSUMERGROUPREPLICATION_DESCRIPTOR, it, ::serializeConsumerGroupReplicationUpdateDocument) }
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it) }
        input.sourceKafkaClusterArn?.let { field(SOURCEKAFKACLUSTERARN_DESCRIPTOR, it) }
        input.targetKafkaClusterArn?.let { field(TARGETKAFKACLUSTERARN_DESCRIPTOR, it) }
        input.topicReplication?.let { field(TOPICREPLICATION_DESCRIPTOR, it, ::serializeTopicReplicationUpdateDocument) }
    }
    // Read after serializeStruct returns, once the object is closed.
    return serializer.toByteArray()
}
