/*
 * Handles the response of the replicator-creation call. deserialize returns a built
 * CreateReplicatorResponse for a success status and otherwise delegates to
 * throwCreateReplicatorError. Because that function returns Nothing, it can stand in the if
 * expression. The error path parses the restJson1 error code and picks a per-code deserializer;
 * the success path reads replicatorArn, replicatorName and replicatorState from the JSON body.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateReplicatorResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ReplicatorState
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

internal class CreateReplicatorOperationDeserializer : HttpDeserializer.NonStreaming<CreateReplicatorResponse> {
    /**
     * The method is a single if/else expression, and the error branch type-checks as
     * CreateReplicatorResponse because throwCreateReplicatorError returns Nothing. A null payload
     * skips parsing, so the response has no members set.
     */
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateReplicatorResponse = if (!call.response.status.isSuccess()) {
        throwCreateReplicatorError(context, call, payload)
    } else {
    val builder = CreateReplicatorResponse.Builder()
    if (payload != null) {
        deserializeCreateReplicatorOperationBody(builder, payload)
    }
    // correctErrors runs after parsing and before build, on whatever the body did or did not set.
    builder.correctErrors()
    builder.build()
    }
}

internal fun throwCreateReplicatorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries payload as its body, and the copied call built from it is what
    // the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A failure to parse the error body throws a base KafkaException with the cause attached and
    // no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed, including a null one, falls back to a base KafkaException carrying the
    // server's message.
    val e = when(errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is set on whichever exception the when produced, so the fallback also carries the
    // response and the details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the three response members. Absent keys leave builder fields unset, and unrecognised keys
 * are skipped with skipValue.
 */
internal fun deserializeCreateReplicatorOperationBody(builder: CreateReplicatorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorArn"))
    val REPLICATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorName"))
    val REPLICATORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("replicatorState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATORARN_DESCRIPTOR)
        field(REPLICATORNAME_DESCRIPTOR)
        field(REPLICATORSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The index returned for each key is compared against the descriptors' indexes; null
            // means the object is finished.
            when (findNextFieldIndex()) {
                REPLICATORARN_DESCRIPTOR.index -> builder.replicatorArn = deserializeString()
                REPLICATORNAME_DESCRIPTOR.index -> builder.replicatorName = deserializeString()
                // replicatorState is read as a string and converted with ReplicatorState.fromValue
                // before being stored.
                REPLICATORSTATE_DESCRIPTOR.index -> builder.replicatorState = ReplicatorState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
