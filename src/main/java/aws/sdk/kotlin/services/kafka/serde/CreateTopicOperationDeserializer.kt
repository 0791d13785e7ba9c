package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateTopicResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTopicOperationDeserializer : HttpDeserializer.NonStreaming<CreateTopicResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTopicResponse = if (!call.response.status.isSuccess()) {
        throwCreateTopicError(context, call, payload)
    } else {
    val builder = CreateTopicResponse.Builder()
    // A null payload leaves every field at the builder's default, but correctErrors and build
    // still run.
    if (payload != null) {
        deserializeCreateTopicOperationBody(builder, payload)
    }
    builder.correctErrors()
    builder.build()
    }
}
