/*
 * Turns the HTTP response of the cluster-creation call into a CreateClusterResponse, or throws a
 * KafkaException subtype. deserialize checks the status first: any non-success status goes to
 * throwCreateClusterError, which never returns, so only success responses reach the body parser.
 * The body parser walks the JSON object key by key and copies clusterArn, clusterName and state
 * into the builder; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterState
import aws.sdk.kotlin.services.kafka.model.CreateClusterResponse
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

internal class CreateClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateClusterError(context, call, payload)
        }

        val builder = CreateClusterResponse.Builder()
        // A null payload leaves every response member unset.
        if (payload != null) {
            deserializeCreateClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder from the JSON body. Absent keys leave their builder fields untouched, and
 * unknown keys are skipped, so extra members sent by the service do not fail parsing.
 */
internal fun deserializeCreateClusterOperationBody(builder: CreateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            // findNextFieldIndex yields the index of the descriptor whose serial name matches the
            // next key, or null once the object is exhausted, which ends the loop.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                // state arrives as a JSON string and is mapped through ClusterState.fromValue
                // before being stored.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { ClusterState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwCreateClusterError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // withPayload gives the response a body made from the bytes already read, and the copied call
    // carries it, so the per-code deserializers below can read the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a base KafkaException wrapping the cause is
    // thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedCall.response, null)
        throw baseEx
    }
    // The code selects a specific deserializer. For example, ConflictException maps to
    // ConflictExceptionDeserializer, while NotFoundException (not listed here) or a null code ends
    // in a base KafkaException with the server's message.
    val ex: KafkaException = when (errorDetails.code ?: "") {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
