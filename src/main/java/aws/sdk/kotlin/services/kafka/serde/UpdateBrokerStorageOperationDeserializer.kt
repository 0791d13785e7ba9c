package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateBrokerStorageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBrokerStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBrokerStorageResponse = if (!call.response.status.isSuccess()) {
        throwUpdateBrokerStorageError(context, call, payload)
    } else {
        val builder = UpdateBrokerStorageResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateBrokerStorageOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}
