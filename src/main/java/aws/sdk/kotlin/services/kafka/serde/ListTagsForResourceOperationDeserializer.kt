/*
 * Turns an HTTP response from the list-tags call into either a response object or a thrown
 * exception. On a success status, a non-null body goes through the JSON body reader, which fills
 * the builder's tags map; any other status goes to the error function, which never returns. The
 * error function reads the restJson1 error code and picks a modeled exception deserializer for it,
 * or builds a generic service exception when the code is unknown.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListTagsForResourceResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    /**
     * The error branch has type Nothing, so the if-expression still yields a
     * ListTagsForResourceResponse.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse = if (!call.response.status.isSuccess()) {
        throwListTagsForResourceError(context, call, payload)
    } else {
        val builder = ListTagsForResourceResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, including an absent body, and always before
        // build.
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read body bytes are attached to the response again, so the exception
    // deserializers below can read them through the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, that failure becomes the cause of a generic
        // KafkaException, and metadata is set without error details.
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Map the error code to its modeled exception
    when (errorDetails.code) {
        "BadRequestException" -> {
            val baseException = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "NotFoundException" -> {
            val baseException = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "InternalServerErrorException" -> {
            val baseException = InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        else -> {
            // fallback to generic model service exception
            val baseException = KafkaException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. Only the JSON key "tags" is mapped; any other key
    // reaches skipValue.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
        // findNextFieldIndex returns null once the object has no more fields, which ends the loop;
        // if "tags" appears twice, the later map replaces the earlier one.
        when (findNextFieldIndex()) {
            TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                while (hasNextEntry()) {
                    val key0 = key()
                    val value0 = nextHasValue().let {
                        // A JSON null as a tag value fails the whole response rather than being
                        // dropped. For {"tags":{"env":"prod"}} the map is {env=prod}; a repeated
                        // key keeps its last value.
                        if (it) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                    }
                    col0[key0] = value0
                }
                col0
            }
            null -> break@loop
            else -> skipValue()
        }
        }
    }
}
