/*
 * Turns the HTTP response of a delete-topic call into either a DeleteTopicResponse or a thrown
 * exception. deserialize checks the status first: a non-success status goes to
 * throwDeleteTopicError, which reads the restJson1 error code and dispatches to the matching
 * exception deserializer. A success status reads the JSON body through
 * deserializeDeleteTopicOperationBody into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeleteTopicResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.TopicState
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

class DeleteTopicOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTopicResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTopicResponse {
        // throwDeleteTopicError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwDeleteTopicError(context, call, payload)
        }

        val builder = DeleteTopicResponse.Builder()
        // A success with no payload still yields a response, with every field left unset before
        // correctErrors and build run.
        if (payload != null) {
            deserializeDeleteTopicOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteTopicError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Error deserializers get a copy of the call whose response carries the already-read payload,
    // while the original call stays unchanged.
    val wrappedResponse: HttpResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic KafkaException wraps the
        // cause and gets response metadata but no error details.
        throw KafkaException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // Known codes map to their own deserializers. Unknown or missing codes fall back to a plain
    // KafkaException carrying the service message.
    val parsedException = when (errorDetails.code) {

        "ClusterConnectivityException" -> ClusterConnectivityExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "GroupSubscribedToTopicException" -> GroupSubscribedToTopicExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "UnknownTopicOrPartitionException" -> UnknownTopicOrPartitionExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ControllerMovedException" -> ControllerMovedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "KafkaRequestException" -> KafkaRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ReassignmentInProgressException" -> ReassignmentInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "KafkaTimeoutException" -> KafkaTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "NotControllerException" -> NotControllerExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> KafkaException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so the specific and the fallback
    // exceptions both carry the response and the parsed error details.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
internal fun deserializeDeleteTopicOperationBody(builder: DeleteTopicResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are local and rebuilt on each call; their indexes are what findNextFieldIndex
    // returns below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicArn"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
    }

    // For example, body {"topicName":"t","extra":1} sets topicName to t, skips extra, and leaves
    // status and topicArn null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The status arrives as a JSON string and is mapped to TopicState through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TopicState.fromValue(deserializeString())
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                TOPICNAME_DESCRIPTOR.index -> builder.topicName = deserializeString()
                // A null index marks the end of the object; any other unmatched index is skipped
                // so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
