package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateBrokerCountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateBrokerCountOperationDeserializer : HttpDeserializer.NonStreaming<UpdateBrokerCountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateBrokerCountResponse = if (!call.response.status.isSuccess()) {
        throwUpdateBrokerCountError(context, call, payload)
    } else {
        val builder = UpdateBrokerCountResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateBrokerCountOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}
