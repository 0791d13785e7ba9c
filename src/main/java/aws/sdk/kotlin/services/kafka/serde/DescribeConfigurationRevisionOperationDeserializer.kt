/*
 * Parses the response of the configuration-revision lookup. deserialize returns a
 * DescribeConfigurationRevisionResponse for a success status and otherwise calls
 * throwDescribeConfigurationRevisionError, which never returns. The error function parses
 * restJson1 error details, picks a per-code exception deserializer and attaches metadata. The body
 * function copies arn, creationTime, description, revision and serverProperties from the JSON
 * object, each with the decoder for its wire type.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationRevisionResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeConfigurationRevisionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigurationRevisionResponse> {
    /**
     * The method has an expression body: the error branch's Nothing type lets the if/else yield
     * the response from the else branch alone.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigurationRevisionResponse = if (!call.response.status.isSuccess()) {
        throwDescribeConfigurationRevisionError(context, call, payload)
    } else {
        val builder = DescribeConfigurationRevisionResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeDescribeConfigurationRevisionOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

private fun throwDescribeConfigurationRevisionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response holds payload as its body, and the copied call passes it to the
    // per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to read the error body itself becomes a base KafkaException carrying the cause,
    // tagged with the response but no details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Six codes have their own deserializer. TooManyRequestsException is not one of them here, so
    // it becomes a base KafkaException with the service message, as any unknown or null code does.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is set after the when, so the fallback exception gets the same response and details
    // as the typed ones.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the builder field by field. Keys that are not present leave fields unset, and unknown keys
 * are skipped.
 */
private fun deserializeDescribeConfigurationRevisionOperationBody(builder: DescribeConfigurationRevisionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val SERVERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("serverProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(SERVERPROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The key's index is matched against the descriptors registered in OBJ_DESCRIPTOR, and
            // null ends the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // creationTime is parsed from an ISO 8601 timestamp string, not from epoch
                // seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // revision is read as a JSON number into a Long.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeLong()
                // The wire value is base64 text; the builder gets the decoded bytes.
                SERVERPROPERTIES_DESCRIPTOR.index -> builder.serverProperties = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
