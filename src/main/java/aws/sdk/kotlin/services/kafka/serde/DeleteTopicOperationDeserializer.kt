package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeleteTopicResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTopicOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTopicResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTopicResponse {
        // Any non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) {
            throwDeleteTopicError(context, call, payload)
        }

        val builder = DeleteTopicResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeDeleteTopicOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
