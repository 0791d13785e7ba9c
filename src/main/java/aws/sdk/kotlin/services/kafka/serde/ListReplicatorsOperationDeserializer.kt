/*
 * Turns a ListReplicators HTTP response into either a ListReplicatorsResponse or a thrown
 * exception. On a success status, a body that is present is read as a JSON object whose nextToken
 * and replicators fields fill a builder, which is then passed through correctErrors and built. On
 * any other status, the error body is parsed for a code, a matching exception deserializer builds
 * the exception, error metadata is attached and it is thrown. Field descriptors are rebuilt on
 * each call inside the body reader.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListReplicatorsResponse
import aws.sdk.kotlin.services.kafka.model.ReplicatorSummary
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

internal class ListReplicatorsOperationDeserializer : HttpDeserializer.NonStreaming<ListReplicatorsResponse> {
    /**
     * The if/else is an expression, and the error branch returns Nothing, so it can stand in for
     * the response type.
     */
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReplicatorsResponse = if (!call.response.status.isSuccess()) {
        throwListReplicatorsError(context, call, payload)
    } else {
    val builder = ListReplicatorsResponse.Builder()
    if (payload != null) {
        deserializeListReplicatorsOperationBody(builder, payload)
    }
    // This runs even when the payload was null, so the builder passes through the same step in
    // both cases.
    builder.correctErrors()
    builder.build()
    }
}

private fun throwListReplicatorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the already-read payload back into the response, and copies the call to use it, so the
    // exception deserializers and metadata all see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic KafkaException carrying the cause is thrown,
    // with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // The parsed code picks the exception type: "NotFoundException" goes to
    // NotFoundExceptionDeserializer, and an unlisted or missing code gives a plain KafkaException
    // with the parsed message.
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

    // Metadata is attached to both matched and generic exceptions before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListReplicatorsOperationBody(builder: ListReplicatorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor maps a JSON key to the index that findNextFieldIndex returns, and
    // OBJ_DESCRIPTOR registers both for this object.
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REPLICATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicators"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXT_TOKEN_DESCRIPTOR)
        field(REPLICATORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive, and unknown keys are skipped, so extra
        // server fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later value overwrites the earlier one.
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // A fresh list replaces any earlier value, and each element is read by
                // deserializeReplicatorSummaryDocument.
                REPLICATORS_DESCRIPTOR.index -> builder.replicators = deserializer.deserializeList(REPLICATORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicatorSummary>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole response, so [{...}, null] throws
                        // rather than dropping the null.
                        val el0 = if (nextHasValue()) deserializeReplicatorSummaryDocument(deserializer)
                        else throw DeserializationException("Invalid server response, missing required field from 'Replicators'.")
                        col0.add(el0)
                    }
                    col0
                }

                // Null means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
