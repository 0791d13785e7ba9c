/*
 * Turns a ListScramSecrets HTTP response into either a ListScramSecretsResponse or a thrown
 * exception. A success status reads the JSON body's nextToken and secretArnList fields into a
 * builder, which then passes through correctErrors and is built. Any other status parses the error
 * code, hands the payload to the deserializer registered for that code, attaches error metadata
 * and throws the result. The error path and the body reader are file-private helpers that only the
 * deserialize method calls.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListScramSecretsResponse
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

internal class ListScramSecretsOperationDeserializer : HttpDeserializer.NonStreaming<ListScramSecretsResponse> {
    /**
     * The error helper returns Nothing, which lets this if/else expression keep
     * ListScramSecretsResponse as its type.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListScramSecretsResponse = if (!call.response.status.isSuccess()) {
        throwListScramSecretsError(context, call, payload)
    } else {
        val builder = ListScramSecretsResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeListScramSecretsOperationBody(builder, payload)
        }
        // Called whether or not a body was read.
        builder.correctErrors()
        builder.build()
    }
}

private fun throwListScramSecretsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already in hand, and the copied call
    // carries it to every exception deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as an error becomes a KafkaException wrapping the parse
    // failure, with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Codes outside the seven listed, or a missing code, fall back to KafkaException built from
    // the parsed message alone.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Runs for every exception built above, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListScramSecretsOperationBody(builder: ListScramSecretsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors tie the JSON keys nextToken and secretArnList to the indexes matched
    // below.
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SECRETARNLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secretArnList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXT_TOKEN_DESCRIPTOR)
        field(SECRETARNLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields in any order until the end of the object, and skips unrecognised
        // keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated nextToken key leaves the last value in the builder.
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // Builds a new list of strings, which replaces any list set earlier.
                SECRETARNLIST_DESCRIPTOR.index -> builder.secretArnList = deserializer.deserializeList(SECRETARNLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry throws DeserializationException, so ["arn-a", null] fails
                        // the whole response.
                        val el0 = if (nextHasValue()) deserializeString()
                        else throw DeserializationException("Invalid server response, missing required field from 'SecretArnList'.")
                        col0.add(el0)
                    }
                    col0
                }

                // A null index marks the end of the object and exits the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
