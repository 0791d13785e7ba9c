/*
 * Turns the HTTP response of a list-Kafka-versions call into a ListKafkaVersionsResponse or
 * throws. The class routes on status. Error statuses go to the private error function, which
 * parses the restJson1 error code and selects a typed exception deserializer. Success statuses
 * parse the JSON body, reading each version through deserializeKafkaVersionDocument. Both helpers
 * are private, so the class is the only way in from outside this file.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.KafkaVersion
import aws.sdk.kotlin.services.kafka.model.ListKafkaVersionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal class ListKafkaVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListKafkaVersionsResponse> {
    /**
     * The status check comes first. Because the error branch returns Nothing, the expression's
     * type is the response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKafkaVersionsResponse = if (!call.response.status.isSuccess()) {
        throwListKafkaVersionsError(context, call, payload)
    } else {
        val builder = ListKafkaVersionsResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeListKafkaVersionsOperationBody(builder, payload)
        }
        // correctErrors runs before build on the success path, even when no body was read.
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Every path ends in a throw. If the error body cannot be parsed, the failure becomes the cause of
 * a KafkaException that carries response metadata but no error details.
 */
private fun throwListKafkaVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are already consumed, so the response is rebuilt around them. The typed
    // deserializers and the metadata both see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Only five codes map to typed exceptions here. Any other code, NotFoundException and
    // TooManyRequestsException included, becomes a plain KafkaException carrying the server's
    // message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // The response and the parsed error details are attached to whichever exception was built, the
    // fallback included.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeListKafkaVersionsOperationBody(builder: ListKafkaVersionsResponse.Builder, payload: ByteArray) {
    // The payload is parsed as one JSON object with the version list and the paging token.
    val deserializer = JsonDeserializer(payload)
    val KAFKAVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KAFKAVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are read in order with the same deserializer. A null element throws
                // DeserializationException and rejects the whole response, while an empty array
                // gives an empty list.
                KAFKAVERSIONS_DESCRIPTOR.index -> builder.kafkaVersions = deserializer.deserializeList(KAFKAVERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<KafkaVersion>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeKafkaVersionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'KafkaVersions'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Key order is free, since nextToken and kafkaVersions are each matched by their
                // descriptor index.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
