/*
 * Turns an HTTP response from the list-topics call into a response object or a thrown exception.
 * On a success status, the JSON body fills the builder's nextToken and topics fields, with each
 * topic handed to deserializeTopicInfoDocument; other statuses go to the error function. That
 * function maps five known error codes to modeled exceptions, falls back to a generic
 * KafkaException, and attaches error metadata to whichever exception it built before throwing it.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListTopicsResponse
import aws.sdk.kotlin.services.kafka.model.TopicInfo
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

internal class ListTopicsOperationDeserializer : HttpDeserializer.NonStreaming<ListTopicsResponse> {
    /**
     * throwListTopicsError never returns, so this branch needs no value of its own.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTopicsResponse = if (!call.response.status.isSuccess()) {
        throwListTopicsError(context, call, payload)
    } else {
        val builder = ListTopicsResponse.Builder()
        // With a null payload the builder keeps its defaults, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeListTopicsOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwListTopicsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaching the already-read body lets each exception deserializer parse it again from the
    // copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body is not valid restJson1 error content, the parse failure is kept as the
        // cause and metadata is set with no error details.
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Map the error code to its modeled exception, falling back to the generic service exception
    val baseException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // This one call covers every branch of the when, including the fallback.
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeListTopicsOperationBody(builder: ListTopicsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only "nextToken" and "topics" are mapped. Unknown keys are skipped, and a null from
    // findNextFieldIndex ends the loop.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TOPICS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
        when (findNextFieldIndex()) {
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
            TOPICS_DESCRIPTOR.index -> builder.topics = deserializer.deserializeList(TOPICS_DESCRIPTOR) {
                val col0 = mutableListOf<TopicInfo>()
                while (hasNextElement()) {
                    val el0 = nextHasValue().let {
                        // Topics keep the server's order, and a null element fails the whole
                        // response instead of being skipped. For
                        // {"topics":[{...},{...}],"nextToken":"t"} the list has two entries and
                        // nextToken is "t".
                        if (it) deserializeTopicInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Topics'.")
                    }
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
