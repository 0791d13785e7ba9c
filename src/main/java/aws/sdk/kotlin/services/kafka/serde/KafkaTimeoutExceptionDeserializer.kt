package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaTimeoutException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class KafkaTimeoutExceptionDeserializer : HttpDeserializer.NonStreaming<KafkaTimeoutException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): KafkaTimeoutException {
        val builder = KafkaTimeoutException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeKafkaTimeoutExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
