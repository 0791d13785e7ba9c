/*
 * Turns a DescribeTopicPartitions response into a DescribeTopicPartitionsResponse or a typed
 * exception. A success status sends the body through
 * deserializeDescribeTopicPartitionsOperationBody, which reads nextToken and a list of partitions;
 * each partition is built by the TopicPartitionInfo document reader. Any other status goes to
 * throwDescribeTopicPartitionsError, which maps the restJson1 error code to one of the exception
 * deserializers or falls back to a base KafkaException.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeTopicPartitionsResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo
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

internal class DescribeTopicPartitionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTopicPartitionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTopicPartitionsResponse = if (!call.response.status.isSuccess()) {
        throwDescribeTopicPartitionsError(context, call, payload)
    } else {
        val builder = DescribeTopicPartitionsResponse.Builder()
        // A null payload is not an error: the response is built with nextToken and partitions both
        // unset.
        if (payload != null) {
            deserializeDescribeTopicPartitionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwDescribeTopicPartitionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Each exception deserializer gets the wrapped call, not the original, so it sees a response
    // that carries the payload already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a KafkaException wrapping the cause is thrown
    // immediately. It carries response metadata but no error details, and the code mapping below
    // is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed falls back to a plain KafkaException carrying the server's message.
    val e = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the mapping, so every thrown exception, typed or fallback,
    // carries the response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Only nextToken and partitions are read from the body; any other top-level key is skipped.
 * nextToken is copied as a string without interpretation.
 */
internal fun deserializeDescribeTopicPartitionsOperationBody(builder: DescribeTopicPartitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val PARTITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("partitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARTITIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Elements are read one by one from the same stream. A JSON null element throws
                // DeserializationException, so [{...}, null] fails the whole response, while []
                // gives an empty list.
                PARTITIONS_DESCRIPTOR.index -> builder.partitions = deserializer.deserializeList(PARTITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<TopicPartitionInfo>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeTopicPartitionInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Partitions'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // The end of the object stops the loop. Unmatched keys reach skipValue, which
                // discards their whole value, nested objects included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
