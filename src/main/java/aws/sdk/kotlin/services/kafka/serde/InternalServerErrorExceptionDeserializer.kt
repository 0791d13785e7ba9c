package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeInternalServerErrorExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
