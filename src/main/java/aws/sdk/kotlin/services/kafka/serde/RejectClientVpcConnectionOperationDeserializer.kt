/*
 * Turns the HTTP result of a RejectClientVpcConnection call into either a response or a thrown
 * exception. deserialize checks the status first: a success status yields a freshly built
 * response. Any other status goes to throwRejectClientVpcConnectionError, which parses the
 * restJson1 error body and picks a typed exception by error code. It then attaches response
 * metadata and throws.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members, so a success body is not read.
 */
internal class RejectClientVpcConnectionOperationDeserializer : HttpDeserializer.NonStreaming<RejectClientVpcConnectionResponse> {
    /**
     * The throw function returns Nothing, which lets it stand as the failure branch of this
     * expression body.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RejectClientVpcConnectionResponse = if (!call.response.status.isSuccess()) {
        throwRejectClientVpcConnectionError(context, call, payload)
    } else {
        val builder = RejectClientVpcConnectionResponse.Builder()
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwRejectClientVpcConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes, and the call is copied around it. The
    // typed deserializers and the metadata below all receive these wrapped objects.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a KafkaException with the parse failure as its cause is
    // thrown at once. Its metadata is set from the response, with no error details.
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
    // Metadata is attached to whichever exception was chosen. For code NotFoundException, the
    // thrown value is built from the body's message and invalidParameter.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
