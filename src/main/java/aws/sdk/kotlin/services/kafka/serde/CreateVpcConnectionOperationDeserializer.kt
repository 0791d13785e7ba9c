/*
 * Turns the HTTP response of the create-VPC-connection call into either a
 * CreateVpcConnectionResponse or a thrown exception. deserialize checks the status first and sends
 * failures to throwCreateVpcConnectionError. That function parses the restJson1 error body, picks
 * a deserializer by error code and attaches error metadata before throwing. Successful bodies go
 * to deserializeCreateVpcConnectionOperationBody, which fills a shared builder field by field from
 * the JSON. correctErrors is then called on that builder, and build is called last.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionResponse
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.VpcConnectionState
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Non-streaming deserializer: the whole body is handed over at once as payload, which may be null.
 */
internal class CreateVpcConnectionOperationDeserializer : HttpDeserializer.NonStreaming<CreateVpcConnectionResponse> {
    /**
     * Any non-success status takes the error path; that function returns Nothing, so the
     * if-expression still types as the response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVpcConnectionResponse = if (!call.response.status.isSuccess()) {
        throwCreateVpcConnectionError(context, call, payload)
    } else {
        val builder = CreateVpcConnectionResponse.Builder()
        // A null payload skips body parsing entirely, leaving every builder field as it was before
        // correctErrors and build run.
        if (payload != null) {
            deserializeCreateVpcConnectionOperationBody(builder, payload)
        }
        // correctErrors runs after parsing and before build on both paths, whether or not a body
        // was read.
        builder.correctErrors()
        builder.build()
    }
}

/**
 * Every path through this function ends in a throw, so it never returns normally and can stand in
 * an expression position.
 */
internal fun throwCreateVpcConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call copied, so the per-code deserializers
    // and the metadata step see the body bytes alongside the status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic KafkaException wrapping the cause is
    // thrown, with metadata set but null error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        val err = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The parsed error code selects a type-specific deserializer; an unlisted code such as
    // "ThrottlingException" falls back to a plain KafkaException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the fallback included, using the
    // wrapped response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads JSON fields in whatever order they arrive; each match just reassigns a builder property,
 * so a key present twice keeps its last value and keys absent from the body leave their property
 * untouched.
 */
internal fun deserializeCreateVpcConnectionOperationBody(builder: CreateVpcConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authentication"))
    val CLIENTSUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clientSubnets"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCCONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcConnectionArn"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))

    // The when below matches findNextFieldIndex() against each descriptor's index, so a field is
    // only decoded if its descriptor is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATION_DESCRIPTOR)
        field(CLIENTSUBNETS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCCONNECTIONARN_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // null marks the end of the object and stops the loop; any other unmatched index is
            // skipped with skipValue, so unknown keys from the server do not fail parsing.
            when (findNextFieldIndex()) {
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeString()
                // The list is rebuilt from the JSON array; a null element throws
                // DeserializationException rather than being stored, so ["subnet-a", null] fails
                // on its second element.
                CLIENTSUBNETS_DESCRIPTOR.index -> builder.clientSubnets =
                    deserializer.deserializeList(CLIENTSUBNETS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ClientSubnets'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // creationTime is read as ISO 8601 text, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups =
                    deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The state arrives as a plain JSON string and is converted through
                // VpcConnectionState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = VpcConnectionState.fromValue(deserializeString())
                // Keys come from key() and values must be non-null strings: {"env": null} throws,
                // while a repeated key overwrites the earlier value in map0.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                VPCCONNECTIONARN_DESCRIPTOR.index -> builder.vpcConnectionArn = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
