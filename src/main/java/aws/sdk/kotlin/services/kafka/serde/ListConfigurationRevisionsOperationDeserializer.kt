/*
 * Turns an HTTP response for a configuration-revisions listing into a response object, or into a
 * thrown exception. On a success status, the JSON body is read key by key into a builder, then
 * correctErrors runs and the builder is built. Otherwise, the error code parsed from the headers
 * and payload selects a typed exception deserializer. The chosen exception gets service error
 * metadata before it is thrown. Each revision element is read by
 * deserializeConfigurationRevisionDocument through the same JsonDeserializer, so the list and its
 * elements advance one cursor.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConfigurationRevision
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListConfigurationRevisionsResponse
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

internal class ListConfigurationRevisionsOperationDeserializer : HttpDeserializer.NonStreaming<ListConfigurationRevisionsResponse> {
    /**
     * The error branch returns Nothing, so any non-success status always ends in a throw, never a
     * response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConfigurationRevisionsResponse = if (!call.response.status.isSuccess()) {
        throwListConfigurationRevisionsError(context, call, payload)
    } else {
        val builder = ListConfigurationRevisionsResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeListConfigurationRevisionsOperationBody(builder, payload)
        }
        // correctErrors runs after every field from the body has been set and before build,
        // including when no payload was read.
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Always throws: either a KafkaException because the error body could not be parsed, or the
 * exception chosen by error code, with metadata attached in both cases.
 */
private fun throwListConfigurationRevisionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers get a copy of the call whose response carries the payload bytes, as
    // well as the payload itself.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes must match exactly. Any code not listed, for example "ThrottlingException", falls to a
    // plain KafkaException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata from the parsed details is set on whichever exception was picked, including the
    // generic fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Descriptors are built on each call. Each field's index is what findNextFieldIndex returns when
 * the matching JSON key is reached.
 */
private fun deserializeListConfigurationRevisionsOperationBody(builder: ListConfigurationRevisionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("revisions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REVISIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the close of the object. Keys
        // not described here are passed over with skipValue, so extra fields do not fail the
        // parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Keys may arrive in any order. If a key repeats, the later value overwrites the
                // earlier one on the builder.
                REVISIONS_DESCRIPTOR.index -> builder.revisions =
                    deserializer.deserializeList(REVISIONS_DESCRIPTOR) {
                        val col0 = ArrayList<ConfigurationRevision>()
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole response instead of
                            // being dropped; for example, [{…}, null] throws at the second
                            // element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Revisions'.")
                            }
                            // The element reader uses the outer deserializer, so it consumes
                            // exactly one object and leaves the cursor at the next element.
                            val el0 = deserializeConfigurationRevisionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
