package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReassignmentInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReassignmentInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<ReassignmentInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReassignmentInProgressException {
        val builder = ReassignmentInProgressException.Builder()

        // Without a body nothing is read, and the exception is built from the empty builder.
        if (payload != null) {
            deserializeReassignmentInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
