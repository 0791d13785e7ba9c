package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListNodesResponse
import aws.sdk.kotlin.services.kafka.model.NodeInfo
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Turns a ListNodes HTTP response into a ListNodesResponse. A status that is not a success never
 * reaches the body reader and goes to throwListNodesError.
 */
internal class ListNodesOperationDeserializer : HttpDeserializer.NonStreaming<ListNodesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNodesResponse = if (!call.response.status.isSuccess()) {
        throwListNodesError(context, call, payload)
    } else {
        val builder = ListNodesResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeListNodesOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Always throws. Maps the restJson1 error code to the matching typed exception, else to a plain
 * KafkaException.
 */
internal fun throwListNodesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read, so the response is rebuilt around it for the error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a readable restJson1 error still surfaces as a KafkaException, with the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        // In restJson1 the error code may come from a header or from the body, so both are passed.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes must match exactly; any other code, or none, gives a plain KafkaException.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Every branch, the fallback included, carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level JSON object into builder. Keys absent from the body leave their members
 * untouched, and both are null in a fresh builder.
 */
internal fun deserializeListNodesOperationBody(builder: ListNodesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The JSON names must match the server's keys exactly, including case, or the value falls to
    // skipValue.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val NODEINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeInfoList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(NODEINFOLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value; the last one wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A repeated nodeInfoList replaces the earlier list instead of appending to it.
                NODEINFOLIST_DESCRIPTOR.index -> builder.nodeInfoList = deserializer.deserializeList(NODEINFOLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<NodeInfo>()
                        // An empty array gives an empty list, not null, so it stays distinct from
                        // an absent key.
                        while (hasNextElement()) {
                            // A null element fails the whole response rather than being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeNodeInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'NodeInfoList'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
