/*
 * Turns the HTTP response of the CreateClusterV2 call into a CreateClusterV2Response, or throws a
 * KafkaException. A non-success status goes to the error function, which reads the restJson1 error
 * code and picks a matching exception deserializer. A success payload is read field by field into
 * a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterState
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.sdk.kotlin.services.kafka.model.CreateClusterV2Response
import aws.sdk.kotlin.services.kafka.model.KafkaException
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

internal class CreateClusterV2OperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterV2Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterV2Response {
        // throwCreateClusterV2Error returns Nothing, so the code after this check runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateClusterV2Error(context, call, payload)
        }

        val builder = CreateClusterV2Response.Builder()
        // A null payload leaves every response member unset.
        if (payload != null) {
            deserializeCreateClusterV2OperationBody(builder, payload)
        }
        // Runs whether or not a payload was read, so an empty response still passes through the
        // same correction step before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateClusterV2Error(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload already in hand, so the exception deserializers
    // and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic KafkaException carrying the parse failure as
    // its cause is thrown, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The error code is matched as an exact string; for example, "ConflictException" is handled by
    // ConflictExceptionDeserializer, while any unlisted code falls back to a plain KafkaException
    // with the parsed message.
    val e: KafkaException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Error metadata is attached to every exception from the when, including the fallback, before
    // it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeCreateClusterV2OperationBody(builder: CreateClusterV2Response.Builder, payload: ByteArray) {
    // Each field's index comes from its position in OBJ_DESCRIPTOR, and the when below matches on
    // those indexes.
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clusterType"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keeps reading keys until findNextFieldIndex returns null at the end of the object; keys
        // not in the descriptor are skipped with skipValue, so extra response fields do not stop
        // parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                // Enum members arrive as JSON strings and are converted with fromValue.
                CLUSTERTYPE_DESCRIPTOR.index -> builder.clusterType = ClusterType.fromValue(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
