/*
 * Turns an error response body into a ControllerMovedException. The deserialize entry point
 * creates a builder and fills it from the JSON payload when one is present. It then calls
 * correctErrors before building. The JSON step reads only the invalidParameter and message string
 * fields and skips every other key.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ControllerMovedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ControllerMovedExceptionDeserializer() : HttpDeserializer.NonStreaming<ControllerMovedException> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ControllerMovedException {
        val builder = ControllerMovedException.Builder()

        // With a null payload, no field is set from the body and the exception is built from an
        // empty builder.
        if (payload != null) {
            deserializeControllerMovedExceptionError(builder, payload)
        }
        // correctErrors is called on both paths, with or without a payload, before build.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun deserializeControllerMovedExceptionError(builder: ControllerMovedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invalidParameter"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(INVALIDPARAMETER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            // Gives a known descriptor's index, gives null once the object ends, and gives
            // anything else for unmatched keys, which skipValue consumes so parsing can continue.
            when (findNextFieldIndex()) {
                INVALIDPARAMETER_DESCRIPTOR.index -> builder.invalidParameter = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
