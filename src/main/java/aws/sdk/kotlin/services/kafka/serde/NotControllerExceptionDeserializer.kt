package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.NotControllerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NotControllerExceptionDeserializer : HttpDeserializer.NonStreaming<NotControllerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotControllerException {
        val builder = NotControllerException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeNotControllerExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
