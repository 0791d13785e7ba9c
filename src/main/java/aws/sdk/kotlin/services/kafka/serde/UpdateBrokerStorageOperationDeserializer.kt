/*
 * Turns the HTTP response of the broker-storage update into a response object or a thrown
 * exception. The class branches on the status code. Success parses the body into a builder that
 * receives clusterArn and clusterOperationArn. Failure hands the call and payload to the error
 * function, which never returns normally. That function reads the error code, builds the matching
 * exception with the same payload and throws it after attaching metadata.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageResponse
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

internal class UpdateBrokerStorageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBrokerStorageResponse> {
    /**
     * Status is checked before any body parsing, so an error body is never read as a response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBrokerStorageResponse = if (!call.response.status.isSuccess()) {
        throwUpdateBrokerStorageError(context, call, payload)
    } else {
        val builder = UpdateBrokerStorageResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateBrokerStorageOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Return type Nothing: each path throws, either the parse-failure exception or the selected one.
 */
internal fun throwUpdateBrokerStorageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload is attached to the response with withPayload, and the call is copied around that
    // response. The copied call is what every exception deserializer below receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The error code and message come from the original headers plus the payload. A failure there
    // becomes a KafkaException with the cause attached and metadata set with null details, so the
    // caller still gets an exception tied to this response.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code string chooses the exception deserializer. For example, "BadRequestException"
    // selects BadRequestExceptionDeserializer, and any code outside the five listed falls back to
    // a KafkaException carrying only the parsed message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> KafkaException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details goes onto the selected exception
    // just before the throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Writes into the caller's builder and returns nothing. Finishing the builder happens in the
 * class.
 */
internal fun deserializeUpdateBrokerStorageOperationBody(builder: UpdateBrokerStorageResponse.Builder, payload: ByteArray) {
    // pre-create a descriptor for each field we need to deserialize
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTEROPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterOperationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTEROPERATIONARN_DESCRIPTOR)
    }
    // function to deserialize all members contained in the payload
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop stops at null, the end of the object. Unknown keys are skipped, and a
            // duplicate key keeps its last value. {"clusterArn":"a"} sets clusterArn and leaves
            // clusterOperationArn unset.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> {
                    builder.clusterArn = deserializeString() 
                }
                CLUSTEROPERATIONARN_DESCRIPTOR.index -> {
                    builder.clusterOperationArn = deserializeString() 
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
