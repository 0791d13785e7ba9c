package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UnknownTopicOrPartitionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnknownTopicOrPartitionExceptionDeserializer : HttpDeserializer.NonStreaming<UnknownTopicOrPartitionException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnknownTopicOrPartitionException {
        val builder = UnknownTopicOrPartitionException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeUnknownTopicOrPartitionExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
