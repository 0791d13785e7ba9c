/*
 * Turns the HTTP response of the reboot-broker call into a RebootBrokerResponse or a thrown
 * exception. RebootBrokerOperationDeserializer checks the status first. A failure goes to
 * throwRebootBrokerError, which reads the restJson1 error code and hands the call to the matching
 * exception deserializer. A success goes to deserializeRebootBrokerOperationBody, which fills a
 * builder from the JSON body.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

/**
 * Declared Nothing because every path ends in a throw, which lets the caller use it as one branch
 * of an if expression.
 */
internal fun throwRebootBrokerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt response carries the payload bytes already read, so the per-code deserializers
    // and setAseErrorMetadata work from that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed at all, a generic KafkaException wrapping the cause is
    // thrown instead, with metadata set from the response and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The parsed error code picks the exception type. Any code not listed here becomes a plain
    // KafkaException that carries only the parsed message.
    val baseException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> KafkaException(errorDetails.message)
    }

    // Metadata is attached for matched and unmatched codes alike, just before the throw.
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

/**
 * Each descriptor's index is what findNextFieldIndex reports for that JSON key in the loop below.
 */
internal fun deserializeRebootBrokerOperationBody(builder: RebootBrokerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTEROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterOperationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTEROPERATIONARN_DESCRIPTOR)
    }

    // The loop reads keys until findNextFieldIndex returns null at the end of the object. Unknown
    // keys are skipped, and a key seen twice keeps its last value, since each assignment
    // overwrites the builder field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTEROPERATIONARN_DESCRIPTOR.index -> builder.clusterOperationArn = deserializeString()
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}

internal class RebootBrokerOperationDeserializer : HttpDeserializer.NonStreaming<RebootBrokerResponse> {
    /**
     * Any non-success status throws, so a value is returned only for success responses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RebootBrokerResponse = if (!call.response.status.isSuccess()) {
        throwRebootBrokerError(context, call, payload)
    } else {
        val builder = RebootBrokerResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeRebootBrokerOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}
