package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForbiddenException {
        val builder = ForbiddenException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeForbiddenExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
