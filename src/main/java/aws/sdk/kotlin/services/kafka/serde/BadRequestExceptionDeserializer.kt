package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeBadRequestExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
