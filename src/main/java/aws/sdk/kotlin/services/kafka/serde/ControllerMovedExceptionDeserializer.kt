package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ControllerMovedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ControllerMovedExceptionDeserializer() : HttpDeserializer.NonStreaming<ControllerMovedException> {

    /**
     * Builds the exception from the JSON error body when one is present; with a null payload the
     * builder keeps its defaults.
     */
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ControllerMovedException {
        call.response
        val builder = ControllerMovedException.Builder()

        if (payload != null) {
            deserializeControllerMovedExceptionError(builder, payload)
        }
        // Runs even when there is no payload, so build() sees corrected values either way.
        builder.correctErrors()

        return builder.build()
    }
}
