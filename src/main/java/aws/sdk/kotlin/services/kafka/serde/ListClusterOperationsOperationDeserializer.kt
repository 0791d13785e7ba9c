/*
 * Turns the HTTP response of the list-cluster-operations call into a ListClusterOperationsResponse
 * or a thrown exception. The deserializer class checks the status first. A non-success status goes
 * to throwListClusterOperationsError, which never returns. A success status fills a fresh builder
 * from the JSON body, then correctErrors and build run. Error codes are matched to per-error
 * deserializers, and an unmatched code becomes a plain KafkaException.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationInfo
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing, so every path ends in a throw. The copied call carries a response
 * wrapped with the already-read payload, and every per-error deserializer receives that copy.
 */
internal fun throwListClusterOperationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and payload. If this fails, the parse
        // failure becomes the cause of a KafkaException, which is thrown with response metadata
        // and null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // For example, a code of "ForbiddenException" goes to ForbiddenExceptionDeserializer. An
    // unlisted code falls to else and keeps only the parsed message.
    val ex = when(errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Whichever exception was chosen gets the wrapped response and the parsed details attached
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListClusterOperationsOperationBody(builder: ListClusterOperationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTEROPERATIONINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clusterOperationInfoList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTEROPERATIONINFOLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Unknown keys
        // hit the else branch and are skipped, so extra fields in the response do not fail
        // parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CLUSTEROPERATIONINFOLIST_DESCRIPTOR.index -> builder.clusterOperationInfoList =
                    deserializer.deserializeList(CLUSTEROPERATIONINFOLIST_DESCRIPTOR) {
                        val col0 = ArrayList<ClusterOperationInfo>()
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // added, so the list holds no nulls. An empty JSON array gives an
                            // empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ClusterOperationInfoList'.")
                            }
                            val el0 = deserializeClusterOperationInfoDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListClusterOperationsOperationDeserializer : HttpDeserializer.NonStreaming<ListClusterOperationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListClusterOperationsResponse = if (!call.response.status.isSuccess()) {
        throwListClusterOperationsError(context, call, payload)
    } else {
        val builder = ListClusterOperationsResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeListClusterOperationsOperationBody(builder, payload)
        }
        // Runs after the body is read and before build, so it acts on the fields as parsed.
        builder.correctErrors()
        builder.build()
    }
}
