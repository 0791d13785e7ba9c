/*
 * Turns the HTTP response of a CreateTopic call into either a built CreateTopicResponse or a
 * thrown exception. deserialize checks the status first: success bodies go through
 * deserializeCreateTopicOperationBody into a builder, and failures go to throwCreateTopicError.
 * That function reads the restJson1 error code and picks the exception deserializer for that code.
 * The body reader declares the three JSON fields it knows and matches each incoming key to one of
 * them by descriptor index.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateTopicResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.TopicState
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal class CreateTopicOperationDeserializer : HttpDeserializer.NonStreaming<CreateTopicResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTopicResponse = if (!call.response.status.isSuccess()) {
        throwCreateTopicError(context, call, payload)
    } else {
    val builder = CreateTopicResponse.Builder()
    // A null payload leaves status, topicArn and topicName unset, but a response is still built.
    if (payload != null) {
        deserializeCreateTopicOperationBody(builder, payload)
    }
    // correctErrors runs before build on every success path, including the one with no payload.
    builder.correctErrors()
    builder.build()
    }
}

internal fun throwCreateTopicError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes already read, and each per-code deserializer
    // below is handed that call with the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic KafkaException wrapping the cause is
    // thrown instead, with its metadata set from the response and null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Only the sixteen listed codes map to typed exceptions; any other code falls to the else
    // branch, a plain KafkaException carrying the parsed message.
    val e = when(errorDetails.code) {
        "NotControllerException" -> NotControllerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KafkaTimeoutException" -> KafkaTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ReassignmentInProgressException" -> ReassignmentInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "KafkaRequestException" -> KafkaRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TopicExistsException" -> TopicExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ControllerMovedException" -> ControllerMovedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownTopicOrPartitionException" -> UnknownTopicOrPartitionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GroupSubscribedToTopicException" -> GroupSubscribedToTopicExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterConnectivityException" -> ClusterConnectivityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Typed and generic exceptions alike get response and error-detail metadata before being
    // thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
/**
 * Fills the builder in place from a JSON object, setting only the fields that appear in the
 * payload.
 */
internal fun deserializeCreateTopicOperationBody(builder: CreateTopicResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
                    // The order of field() calls fixes each descriptor's index, and those indices
                    // are what findNextFieldIndex returns below.
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(STATUS_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
                    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; keys not
        // declared above are skipped, so extra fields in the body do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The status arrives as a JSON string and is mapped through TopicState.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TopicState.fromValue(deserializeString())
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                TOPICNAME_DESCRIPTOR.index -> builder.topicName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
