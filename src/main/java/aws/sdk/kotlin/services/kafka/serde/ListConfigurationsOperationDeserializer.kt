/*
 * Turns an HTTP response for a configurations listing into a response object, or into a thrown
 * exception. A success status leads to the JSON body being read into a builder, then
 * correctErrors, then build. Any other status is routed through the error reader, which maps the
 * parsed error code to a typed exception and attaches metadata before throwing. Configuration
 * elements are read by deserializeConfigurationDocument, which shares the body's JsonDeserializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Configuration
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListConfigurationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class ListConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListConfigurationsResponse> {
    /**
     * Only a success status reaches the builder. Every other status throws from the error helper.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConfigurationsResponse = if (!call.response.status.isSuccess()) {
        throwListConfigurationsError(context, call, payload)
    } else {
        val builder = ListConfigurationsResponse.Builder()
        // A null payload leaves every field at the builder's default.
        if (payload != null) {
            deserializeListConfigurationsOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a payload was read, so the build step always sees
        // builder fields it has already processed.
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Never returns. Every path ends in a throw carrying error metadata from the response.
 */
private fun throwListConfigurationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call's response holds the payload bytes for the typed deserializers, which also
    // receive the payload directly.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // "NotFoundException" is not among the mapped codes here, so it falls to the generic
    // KafkaException with the parsed message, like any other unlisted code.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // The parsed details are attached to whichever exception the code selected.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Both field descriptors are registered in the object descriptor, and their indexes are what
 * findNextFieldIndex yields when their JSON keys appear.
 */
private fun deserializeListConfigurationsOperationBody(builder: ListConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are consumed by skipValue so the cursor stays aligned.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the outer deserializer, and the builder field is replaced
                // with a new ArrayList each time the key is met.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations =
                    deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<Configuration>()
                        while (hasNextElement()) {
                            // A null array element throws DeserializationException for the whole
                            // response; for example, [null] fails before any element is added.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                            }
                            val el0 = deserializeConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // nextToken may come before or after configurations, since matching is by index,
                // not position.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
