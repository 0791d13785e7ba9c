/*
 * Turns the HTTP response of the UpdateBrokerType call into either an UpdateBrokerTypeResponse or
 * a thrown exception. UpdateBrokerTypeOperationDeserializer checks the status first. Failures go
 * to throwUpdateBrokerTypeError, which reads the restJson1 error code and hands off to a per-code
 * exception deserializer. Successful bodies are read by deserializeUpdateBrokerTypeOperationBody
 * into a shared builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwUpdateBrokerTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, so the per-code deserializers and the
    // error metadata see the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic KafkaException carrying the parse cause
    // is thrown, and its metadata gets no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        KafkaException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }.let { throw it }
    }

    // Codes not listed here, including a missing code, fall back to a plain KafkaException with
    // the parsed message.
    val ex = when(errorDetails.code) {
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the typed exception is built, so every branch gets the response
    // and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}


/**
 * Fills only clusterArn and clusterOperationArn from the JSON object and leaves other builder
 * fields untouched.
 */
internal fun deserializeUpdateBrokerTypeOperationBody(builder: UpdateBrokerTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ClusterArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val ClusterOperationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterOperationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ClusterArnDescriptor)
        field(ClusterOperationArnDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, and skips
        // unknown keys so that extra fields do not fail the call.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ClusterArnDescriptor.index -> builder.clusterArn = deserializeString()
                ClusterOperationArnDescriptor.index -> builder.clusterOperationArn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateBrokerTypeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBrokerTypeResponse> {
    /**
     * Any non-success status throws instead of returning, so callers only ever receive a response
     * built from a successful call.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBrokerTypeResponse = if (!call.response.status.isSuccess()) {
        throwUpdateBrokerTypeError(context, call, payload)
    } else {
        val builder = UpdateBrokerTypeResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateBrokerTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}
