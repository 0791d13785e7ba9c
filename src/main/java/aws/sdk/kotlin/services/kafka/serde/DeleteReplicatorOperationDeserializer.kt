/*
 * Parses the response of the replicator-deletion call into a DeleteReplicatorResponse, or throws a
 * KafkaException subtype. A success status leads to deserializeDeleteReplicatorOperationBody,
 * which fills replicatorArn and replicatorState. Any other status goes to
 * throwDeleteReplicatorError, which first parses the restJson1 error details and then chooses an
 * exception by code. Both paths read the same payload bytes, and the error path never returns.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeleteReplicatorResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ReplicatorState
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteReplicatorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReplicatorResponse> {
    /**
     * The if/else is the whole body; because the error branch returns Nothing, the expression's
     * type is DeleteReplicatorResponse. With a null payload, the builder is built with nothing
     * parsed.
     */
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReplicatorResponse = if (!call.response.status.isSuccess()) {
        throwDeleteReplicatorError(context, call, payload)
    } else {
    val builder = DeleteReplicatorResponse.Builder()
    if (payload != null) {
        deserializeDeleteReplicatorOperationBody(builder, payload)
    }
    builder.correctErrors()
    builder.build()
    }
}

internal fun throwDeleteReplicatorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around payload and placed into a copied call, so the per-code
    // deserializers can read the body from it.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown KafkaException keeps the parse failure as its
    // cause; apply sets its metadata, with no error details, before the throw takes effect.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Each known code has its own deserializer. Any other code, or no code at all, falls back to a
    // plain KafkaException with the service message.
    val parsedException = when (errorDetails.code) {

        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> KafkaException(errorDetails.message)
    }

    // Metadata goes onto the chosen exception last. For example, a NotFoundException code yields
    // the subtype from NotFoundExceptionDeserializer, carrying the response and parsed details.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

/**
 * Reads replicatorArn and replicatorState from the JSON body. Missing keys leave builder fields
 * unset, and other keys are skipped.
 */
@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
internal fun deserializeDeleteReplicatorOperationBody(builder: DeleteReplicatorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorArn"))
    val REPLICATORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("replicatorState"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATORARN_DESCRIPTOR)
        field(REPLICATORSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex matches the next key to a descriptor index by serial name; null
            // marks the end of the object and exits the labelled loop.
            when (findNextFieldIndex()) {
                REPLICATORARN_DESCRIPTOR.index -> builder.replicatorArn = deserializeString()
                // The state string is converted through ReplicatorState.fromValue before being
                // stored on the builder.
                REPLICATORSTATE_DESCRIPTOR.index -> builder.replicatorState = ReplicatorState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
