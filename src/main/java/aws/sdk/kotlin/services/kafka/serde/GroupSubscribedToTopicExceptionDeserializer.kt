package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.GroupSubscribedToTopicException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GroupSubscribedToTopicExceptionDeserializer : HttpDeserializer.NonStreaming<GroupSubscribedToTopicException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GroupSubscribedToTopicException {
        val builder = GroupSubscribedToTopicException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeGroupSubscribedToTopicExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
