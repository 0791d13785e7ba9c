package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterResponse {
        // Any non-success status goes to the error path, which always throws.
        if (!call.response.status.isSuccess()) {
            throwCreateClusterError(context, call, payload)
        }

        val builder = CreateClusterResponse.Builder()
        // A null payload leaves every response member unset.
        if (payload != null) {
            deserializeCreateClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
