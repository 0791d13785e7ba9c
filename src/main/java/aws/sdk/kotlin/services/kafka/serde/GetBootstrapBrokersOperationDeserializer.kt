/*
 * Turns the HTTP response of the GetBootstrapBrokers call into either a response object or a
 * thrown exception. The deserializer class checks the status first. On success it fills a response
 * builder from the JSON body, then calls correctErrors and build. On failure it hands off to the
 * error function, which never returns. The body function maps each of fourteen JSON string keys to
 * the builder property of the same name. The error function reads an error code from the headers
 * and payload and picks an exception deserializer by that code.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.GetBootstrapBrokersResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the builder from a JSON object body. A key absent from the body leaves its builder
 * property as it was.
 */
internal fun deserializeGetBootstrapBrokersOperationBody(builder: GetBootstrapBrokersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor ties one JSON key to one string field. A key that matches no descriptor goes
    // to the skip branch in the loop below.
    val BOOTSTRAPBROKERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerString"))
    val BOOTSTRAPBROKERSTRINGIPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringIpv6"))
    val BOOTSTRAPBROKERSTRINGPUBLICSASLIAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringPublicSaslIam"))
    val BOOTSTRAPBROKERSTRINGPUBLICSASLSCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringPublicSaslScram"))
    val BOOTSTRAPBROKERSTRINGPUBLICTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringPublicTls"))
    val BOOTSTRAPBROKERSTRINGSASLIAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringSaslIam"))
    val BOOTSTRAPBROKERSTRINGSASLIAMIPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringSaslIamIpv6"))
    val BOOTSTRAPBROKERSTRINGSASLSCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringSaslScram"))
    val BOOTSTRAPBROKERSTRINGSASLSCRAMIPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringSaslScramIpv6"))
    val BOOTSTRAPBROKERSTRINGTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringTls"))
    val BOOTSTRAPBROKERSTRINGTLSIPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringTlsIpv6"))
    val BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYSASLIAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringVpcConnectivitySaslIam"))
    val BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYSASLSCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringVpcConnectivitySaslScram"))
    val BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerStringVpcConnectivityTls"))
    // Registering a descriptor here gives it the index compared against in the loop below. A
    // descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOTSTRAPBROKERSTRING_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGIPV6_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGPUBLICSASLIAM_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGPUBLICSASLSCRAM_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGPUBLICTLS_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGSASLIAM_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGSASLIAMIPV6_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGSASLSCRAM_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGSASLSCRAMIPV6_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGTLS_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGTLSIPV6_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYSASLIAM_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYSASLSCRAM_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYTLS_DESCRIPTOR)
    }

    // Reads one field per pass until the object ends. A repeated key overwrites the earlier value,
    // because each branch assigns the property again.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the index of the next known field, null when no fields remain, or some other
            // value for a key with no descriptor.
            when (findNextFieldIndex()) {
                BOOTSTRAPBROKERSTRING_DESCRIPTOR.index -> builder.bootstrapBrokerString = deserializeString()
                BOOTSTRAPBROKERSTRINGIPV6_DESCRIPTOR.index -> builder.bootstrapBrokerStringIpv6 = deserializeString()
                BOOTSTRAPBROKERSTRINGPUBLICSASLIAM_DESCRIPTOR.index -> builder.bootstrapBrokerStringPublicSaslIam = deserializeString()
                BOOTSTRAPBROKERSTRINGPUBLICSASLSCRAM_DESCRIPTOR.index -> builder.bootstrapBrokerStringPublicSaslScram = deserializeString()
                BOOTSTRAPBROKERSTRINGPUBLICTLS_DESCRIPTOR.index -> builder.bootstrapBrokerStringPublicTls = deserializeString()
                BOOTSTRAPBROKERSTRINGSASLIAM_DESCRIPTOR.index -> builder.bootstrapBrokerStringSaslIam = deserializeString()
                BOOTSTRAPBROKERSTRINGSASLIAMIPV6_DESCRIPTOR.index -> builder.bootstrapBrokerStringSaslIamIpv6 = deserializeString()
                BOOTSTRAPBROKERSTRINGSASLSCRAM_DESCRIPTOR.index -> builder.bootstrapBrokerStringSaslScram = deserializeString()
                BOOTSTRAPBROKERSTRINGSASLSCRAMIPV6_DESCRIPTOR.index -> builder.bootstrapBrokerStringSaslScramIpv6 = deserializeString()
                BOOTSTRAPBROKERSTRINGTLS_DESCRIPTOR.index -> builder.bootstrapBrokerStringTls = deserializeString()
                BOOTSTRAPBROKERSTRINGTLSIPV6_DESCRIPTOR.index -> builder.bootstrapBrokerStringTlsIpv6 = deserializeString()
                BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYSASLIAM_DESCRIPTOR.index -> builder.bootstrapBrokerStringVpcConnectivitySaslIam = deserializeString()
                BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYSASLSCRAM_DESCRIPTOR.index -> builder.bootstrapBrokerStringVpcConnectivitySaslScram = deserializeString()
                BOOTSTRAPBROKERSTRINGVPCCONNECTIVITYTLS_DESCRIPTOR.index -> builder.bootstrapBrokerStringVpcConnectivityTls = deserializeString()
                // This break is the loop's only exit. The else branch consumes the value of an
                // unknown key so the reader stays positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws: either the parse failure or the exception chosen by error code.
 */
internal fun throwGetBootstrapBrokersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Builds a copy of the call whose response carries the already-read payload. The exception
    // deserializers and the metadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and payload cannot be read as a restJson1 error, a generic KafkaException
    // wraps the cause. It gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw KafkaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, code "ConflictException" is handled by ConflictExceptionDeserializer. A code
    // not in this list, including a null one, yields a plain KafkaException carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached to every exception chosen above, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Non-streaming, so the whole body arrives as one byte array or null before deserialize runs.
 */
internal class GetBootstrapBrokersOperationDeserializer : HttpDeserializer.NonStreaming<GetBootstrapBrokersResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBootstrapBrokersResponse = if (!call.response.status.isSuccess()) {
        // Any non-success status takes the error path, and the body is never read as a response.
        throwGetBootstrapBrokersError(context, call, payload)
    } else {
    val builder = GetBootstrapBrokersResponse.Builder()
    // A null payload leaves every field unset, but correctErrors and build still run.
    if (payload != null) {
        deserializeGetBootstrapBrokersOperationBody(builder, payload)
    }
    // correctErrors runs before build on every successful response, whether or not the body filled
    // any field.
    builder.correctErrors()
    builder.build()
    }
}
