/*
 * Turns the HTTP response of a list-client-VPC-connections call into either a
 * ListClientVpcConnectionsResponse or a thrown exception. The class checks the status first. A
 * non-success status goes to the error function, which reads the restJson1 error code and picks a
 * typed exception deserializer. A success status builds the response from the JSON body, whose
 * connections are each read by deserializeClientVpcConnectionDocument.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClientVpcConnection
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListClientVpcConnectionsResponse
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

internal class ListClientVpcConnectionsOperationDeserializer : HttpDeserializer.NonStreaming<ListClientVpcConnectionsResponse> {
    /**
     * The status is checked before the body is read. The error function returns Nothing, so the if
     * expression still types as the response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListClientVpcConnectionsResponse = if (!call.response.status.isSuccess()) {
        throwListClientVpcConnectionsError(context, call, payload)
    } else {
        val builder = ListClientVpcConnectionsResponse.Builder()
        // A null payload yields a response with no fields set, and correctErrors and build still
        // run.
        if (payload != null) {
            deserializeListClientVpcConnectionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Never returns, because every path ends in a throw. Both the typed exceptions and the fallback
 * get the wrapped response attached as metadata.
 */
internal fun throwListClientVpcConnectionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been taken as bytes, so the response is rewrapped with it. The call
    // copy carrying it is what the typed deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be parsed, a KafkaException is thrown with the parse failure
    // as its cause, metadata from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed falls back to a plain KafkaException carrying the server's message.
    val e = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached only after the exception is built, and it includes the parsed error
    // details in every branch.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListClientVpcConnectionsOperationBody(builder: ListClientVpcConnectionsResponse.Builder, payload: ByteArray) {
    // The body is parsed as one JSON object holding the connection list and the paging token.
    val deserializer = JsonDeserializer(payload)
    val CLIENTVPCCONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clientVpcConnections"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTVPCCONNECTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The array is read element by element with the same deserializer. A JSON null
                // element throws DeserializationException and fails the whole response instead of
                // being dropped, so [{...}, null] fails at the second element. An empty array
                // yields an empty list.
                CLIENTVPCCONNECTIONS_DESCRIPTOR.index -> builder.clientVpcConnections = deserializer.deserializeList(CLIENTVPCCONNECTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ClientVpcConnection>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeClientVpcConnectionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ClientVpcConnections'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // nextToken is stored as read. Together with the list it may appear in either
                // order, because each key is matched by index.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
