package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TopicExistsExceptionDeserializer : HttpDeserializer.NonStreaming<TopicExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TopicExistsException {
        val builder = TopicExistsException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeTopicExistsExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
