package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class KafkaRequestExceptionDeserializer() : HttpDeserializer.NonStreaming<KafkaRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KafkaRequestException {
        val response = call.response
        val builder = KafkaRequestException.Builder()

        // Without a body, no fields are read and the exception is built from an empty builder.
        if (payload != null) {
            deserializeKafkaRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
