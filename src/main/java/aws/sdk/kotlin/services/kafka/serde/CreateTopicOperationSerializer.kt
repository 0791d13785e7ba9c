/*
 * Builds the HTTP POST request for CreateTopic. The target path is
 * /v1/clusters/{clusterArn}/topics, and the topic settings go into a JSON body. serialize sets up
 * the method and URL, then calls serializeCreateTopicOperationBody for the bytes. A Content-Type
 * header is added only when the resulting body is not Empty.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateTopicRequest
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

internal class CreateTopicOperationSerializer : HttpSerializer.NonStreaming<CreateTopicRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTopicRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // clusterArn fills a path segment, so a null value fails here with
            // IllegalArgumentException before any segment is added.
            require(input.clusterArn != null) { "clusterArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                // The ARN is a label value and uses label encoding, while the fixed segments
                // around it use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("topics"))
            }
        }

        val payload = serializeCreateTopicOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present on the headers rather than overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

/**
 * Writes the request fields as one JSON object; a null field is left out entirely rather than
 * written as null. For example, with only topicName and partitionCount = 3 set, the object has
 * just those two keys.
 */
internal fun serializeCreateTopicOperationBody(context: ExecutionContext, input: CreateTopicRequest): ByteArray {
    val serializer = JsonSerializer()
    // configs is declared with the String kind and is written as a plain string value.
    val CONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configs"))
    val PARTITIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partitionCount"))
    val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("replicationFactor"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(CONFIGS_DESCRIPTOR)
        field(PARTITIONCOUNT_DESCRIPTOR)
        field(REPLICATIONFACTOR_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
                    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                input.configs?.let{field(CONFIGS_DESCRIPTOR, it)}

    input.partitionCount?.let{field(PARTITIONCOUNT_DESCRIPTOR, it)}

    input.replicationFactor?.let{field(REPLICATIONFACTOR_DESCRIPTOR, it)}

    input.topicName?.let{field(TOPICNAME_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
