package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterConnectivityException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ClusterConnectivityExceptionDeserializer : HttpDeserializer.NonStreaming<ClusterConnectivityException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterConnectivityException {
        call.response
        val builder = ClusterConnectivityException.Builder()

        // A null payload skips parsing, so the exception is still built and returned, just with
        // invalidParameter and message left unset.
        if (payload != null) {
            deserializeClusterConnectivityExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
