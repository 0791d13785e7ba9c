/*
 * Turns the body of a Kafka error response into a KafkaRequestException. The HTTP deserializer
 * creates the builder, fills it from the JSON body when one exists, and then finalizes and builds
 * it. The JSON reading is done by a top-level function that fills a builder passed in by its
 * caller, keeping only "invalidParameter" and "message".
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class KafkaRequestExceptionDeserializer() : HttpDeserializer.NonStreaming<KafkaRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KafkaRequestException {
        val builder = KafkaRequestException.Builder()

        // With no body, the exception is still built, just without invalidParameter or message.
        if (payload != null) {
            deserializeKafkaRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing; finalizing and building are left to the
 * caller, as deserialize does once this returns.
 */
internal fun deserializeKafkaRequestExceptionError(builder: KafkaRequestException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invalidParameter"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDPARAMETER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INVALIDPARAMETER_DESCRIPTOR.index -> builder.invalidParameter = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
