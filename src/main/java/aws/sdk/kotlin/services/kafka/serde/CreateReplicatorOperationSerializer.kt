/*
 * Builds the HTTP request that creates a replicator: a POST to a fixed three-segment path with a
 * JSON body. serialize sets the method and URL, then calls serializeCreateReplicatorOperationBody
 * for the bytes and attaches them. The body function writes scalar members directly and delegates
 * the logDelivery struct to its own document serializer. Each kafkaClusters and
 * replicationInfoList element is delegated the same way, and tags is written as a JSON object.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateReplicatorRequest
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

internal class CreateReplicatorOperationSerializer : HttpSerializer.NonStreaming<CreateReplicatorRequest> {
    override fun serialize(context: ExecutionContext, input: CreateReplicatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // POST /replication/v1/replicators
            path.encodedSegments {
                // Literal segments are encoded before being added as encoded segments, and no
                // member of the input goes into the path.
                add(PercentEncoding.Path.encode("replication"))
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("replicators"))
            }
        }

        val payload = serializeCreateReplicatorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added for a non-empty body, and setMissing does not overwrite an
        // existing value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateReplicatorOperationBody(context: ExecutionContext, input: CreateReplicatorRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KAFKACLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaClusters"))
    val LOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDelivery"))
    val REPLICATIONINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicationInfoList"))
    val REPLICATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorName"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor registers all seven field descriptors, and the same descriptors name
    // the keys written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(KAFKACLUSTERS_DESCRIPTOR)
        field(LOGDELIVERY_DESCRIPTOR)
        field(REPLICATIONINFOLIST_DESCRIPTOR)
        field(REPLICATORNAME_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Null members are left out; empty lists and maps are still written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // For a list of two clusters, the array gets two objects, each written by
        // serializeKafkaClusterDocument onto the list serializer passed as this.
        if (input.kafkaClusters != null) {
            listField(KAFKACLUSTERS_DESCRIPTOR) {
                for (el0 in input.kafkaClusters) {
                    serializeKafkaClusterDocument(this, el0)
                }
            }
        }
        // logDelivery is a nested object written by serializeLogDeliveryDocument, only when it is
        // non-null.
        input.logDelivery?.let { field(LOGDELIVERY_DESCRIPTOR, it, ::serializeLogDeliveryDocument) }
        if (input.replicationInfoList != null) {
            listField(REPLICATIONINFOLIST_DESCRIPTOR) {
                // Elements keep the list's order in the JSON array.
                for (el1 in input.replicationInfoList) {
                    serializeReplicationInfoDocument(this, el1)
                }
            }
        }
        // replicatorName and serviceExecutionRoleArn are written as plain strings when set.
        input.replicatorName?.let { field(REPLICATORNAME_DESCRIPTOR, it) }
        input.serviceExecutionRoleArn?.let { field(SERVICEEXECUTIONROLEARN_DESCRIPTOR, it) }
        // Each tag pair becomes one string member of the tags object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // The bytes are taken after serializeStruct returns, once the object is closed.
    return serializer.toByteArray()
}
