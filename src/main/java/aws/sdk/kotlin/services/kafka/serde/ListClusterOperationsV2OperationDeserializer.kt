/*
 * Turns the HTTP response of the version 2 list-cluster-operations call into a
 * ListClusterOperationsV2Response or a thrown exception. A non-success status goes to
 * throwListClusterOperationsV2Error, which always throws. A success status fills a fresh builder
 * from the JSON body before correctErrors and build run. The key clusterOperationInfoList is the
 * same as in the first version, but its elements are ClusterOperationV2Summary, and seven error
 * codes are recognised instead of four.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Summary
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsV2Response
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
 * The wrapped response carries the payload that was already read. The copied call built from it is
 * what each per-error deserializer receives.
 */
internal fun throwListClusterOperationsV2Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the code and message cannot be read, a KafkaException with the parse failure as its
        // cause is thrown, carrying response metadata but null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // For example, a code of "NotFoundException" yields the exception built by
    // NotFoundExceptionDeserializer. An unlisted code yields a KafkaException holding only the
    // parsed message.
    val ex = when(errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Both matched and fallback exceptions get the wrapped response and parsed details attached
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListClusterOperationsV2OperationBody(builder: ListClusterOperationsV2Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTEROPERATIONINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clusterOperationInfoList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Registering both fields lets findNextFieldIndex map the keys clusterOperationInfoList and
    // nextToken to their descriptor indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTEROPERATIONINFOLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Unknown keys are
        // skipped by the else branch, so extra fields do not break parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CLUSTEROPERATIONINFOLIST_DESCRIPTOR.index -> builder.clusterOperationInfoList =
                    deserializer.deserializeList(CLUSTEROPERATIONINFOLIST_DESCRIPTOR) {
                        val col0 = ArrayList<ClusterOperationV2Summary>()
                        while (hasNextElement()) {
                            // A null element throws instead of being added, so the list has no
                            // null entries. An empty JSON array yields an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ClusterOperationInfoList'.")
                            }
                            val el0 = deserializeClusterOperationV2SummaryDocument(deserializer)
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

internal class ListClusterOperationsV2OperationDeserializer : HttpDeserializer.NonStreaming<ListClusterOperationsV2Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListClusterOperationsV2Response = if (!call.response.status.isSuccess()) {
        throwListClusterOperationsV2Error(context, call, payload)
    } else {
        val builder = ListClusterOperationsV2Response.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeListClusterOperationsV2OperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}
