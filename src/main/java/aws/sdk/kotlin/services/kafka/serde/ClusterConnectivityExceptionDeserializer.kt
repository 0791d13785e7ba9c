/*
 * Turns the body of an HTTP error response into a ClusterConnectivityException. The deserialize
 * method creates a builder and fills it from the JSON payload through
 * deserializeClusterConnectivityExceptionError when a body is present, then calls correctErrors
 * and builds the result. The helper reads only the invalidParameter and message string fields.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterConnectivityException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ClusterConnectivityExceptionDeserializer : HttpDeserializer.NonStreaming<ClusterConnectivityException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterConnectivityException {
        val builder = ClusterConnectivityException.Builder()

        // With a null payload the builder stays empty, so the exception is built with no message
        // or invalidParameter set.
        if (payload != null) {
            deserializeClusterConnectivityExceptionError(builder, payload)
        }

        // This call runs on both paths, so an empty builder also passes through correctErrors
        // before build.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun deserializeClusterConnectivityExceptionError(builder: ClusterConnectivityException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INVALIDPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invalidParameter"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVALIDPARAMETER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    // The when below compares each key's index against the indexes the two descriptors get once
    // registered in OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INVALIDPARAMETER_DESCRIPTOR.index -> builder.invalidParameter = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop. Any key other than these two reaches the else branch and is skipped,
                // so extra fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
