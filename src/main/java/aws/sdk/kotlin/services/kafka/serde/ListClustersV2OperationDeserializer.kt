/*
 * Turns an HTTP response for listing version-2 clusters into a ListClustersV2Response or a thrown
 * exception. ListClustersV2OperationDeserializer checks the status first. A non-success status
 * goes to throwListClustersV2Error, which maps the error code to a typed exception and attaches
 * metadata. On success, deserializeListClustersV2OperationBody fills a builder from the JSON body,
 * reading each list element as a Cluster. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Cluster
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListClustersV2Response
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * This function never returns normally. A copy of the call that carries the payload is passed to
 * the per-code deserializers, so they can read the error body.
 */
internal fun throwListClustersV2Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic KafkaException wraps the cause. It has
    // response metadata and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown or missing error codes fall back to a generic KafkaException
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Response metadata and error details are set on the chosen exception, typed or generic, just
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call. Their order in OBJ_DESCRIPTOR fixes the indices
 * returned by findNextFieldIndex.
 */
internal fun deserializeListClustersV2OperationBody(builder: ListClustersV2Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clusterInfoList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERINFOLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the object's end. Keys that match
        // no descriptor are skipped with skipValue, so extra fields are ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A key that appears twice overwrites the earlier value, because each match
                // assigns to the builder.
                CLUSTERINFOLIST_DESCRIPTOR.index -> builder.clusterInfoList =
                    deserializer.deserializeList(CLUSTERINFOLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<Cluster>()
                        while (hasNextElement()) {
                            // A JSON null element is rejected. For example, [{...}, null] throws
                            // on the second element instead of storing a null Cluster.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ClusterInfoList'.")
                            }
                            // Each element is read as a Cluster object from the shared
                            // deserializer, which advances through the array.
                            val el0 = deserializeClusterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListClustersV2OperationDeserializer : HttpDeserializer.NonStreaming<ListClustersV2Response> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListClustersV2Response = if (!call.response.status.isSuccess()) {
        throwListClustersV2Error(context, call, payload)
    } else {
    val builder = ListClustersV2Response.Builder()
    // A null payload leaves every field unset, but correctErrors and build still run.
    if (payload != null) {
        deserializeListClustersV2OperationBody(builder, payload)
    }
    builder.correctErrors()
    builder.build()
    }
}
