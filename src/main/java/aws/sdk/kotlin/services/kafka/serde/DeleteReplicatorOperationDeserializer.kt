package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeleteReplicatorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteReplicatorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteReplicatorResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteReplicatorResponse = if (!call.response.status.isSuccess()) {
        throwDeleteReplicatorError(context, call, payload)
    } else {
    val builder = DeleteReplicatorResponse.Builder()
    // A null payload leaves every field at the builder's default, but correctErrors and build
    // still run.
    if (payload != null) {
        deserializeDeleteReplicatorOperationBody(builder, payload)
    }
    builder.correctErrors()
    builder.build()
    }
}
