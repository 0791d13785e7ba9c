/*
 * Turns the HTTP response for describing a VPC connection into either a
 * DescribeVpcConnectionResponse or a thrown exception. The deserialize method checks the status
 * first. On failure, throwDescribeVpcConnectionError reads the restJson1 error code and hands the
 * call to the matching exception deserializer. On success,
 * deserializeDescribeVpcConnectionOperationBody fills a builder from the JSON body, and then
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeVpcConnectionResponse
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

internal class DescribeVpcConnectionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeVpcConnectionResponse> {
    /**
     * The error function returns Nothing, so the if-expression still has the response type.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeVpcConnectionResponse = if (!call.response.status.isSuccess()) {
        throwDescribeVpcConnectionError(context, call, payload)
    } else {
        val builder = DescribeVpcConnectionResponse.Builder()
        // A null payload skips body parsing and leaves the builder as it was created.
        if (payload != null) {
            deserializeDescribeVpcConnectionOperationBody(builder, payload)
        }
        // correctErrors runs on every success path before build, including the one with an empty
        // body.
        builder.correctErrors()
        builder.build()
    }
}

internal fun throwDescribeVpcConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied response and call so that the typed deserializers and
    // the error metadata can use the body that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A known code selects its own exception deserializer; for example, "NotFoundException" goes
    // to NotFoundExceptionDeserializer. Any other code, including a null one, falls to a plain
    // KafkaException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }

    // Both the typed exceptions and the generic one get the response and error details attached
    // before they are thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeVpcConnectionOperationBody(builder: DescribeVpcConnectionResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on every call and apply only to this one body parse.
    val deserializer = JsonDeserializer(payload)
    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authentication"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGETCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetClusterArn"))
    val VPCCONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcConnectionArn"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))

    // findNextFieldIndex reports each field as an index within this descriptor, and the branches
    // below compare against those indexes rather than JSON names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETCLUSTERARN_DESCRIPTOR)
        field(VPCCONNECTIONARN_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // At the end of the object the result is null, which stops the loop. An unrecognised
            // key gives an index that matches no branch, and skipValue discards its value so
            // parsing can continue.
            when (findNextFieldIndex()) {
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeString()
                // creationTime is read as an ISO 8601 timestamp string.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                // An explicit null element fails the whole parse instead of being dropped;
                // ["sg-1", null] throws on the second element.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is handed to VpcConnectionState.fromValue, which decides how
                // known and unknown state values map.
                STATE_DESCRIPTOR.index -> builder.state = VpcConnectionState.fromValue(deserializeString())
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Subnets'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null tag value throws. A repeated key overwrites the earlier entry, so
                // {"a":"1","a":"2"} keeps "2".
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        }
                        map0[k0] = v0
                    }
                    map0
                }
                TARGETCLUSTERARN_DESCRIPTOR.index -> builder.targetClusterArn = deserializeString()
                VPCCONNECTIONARN_DESCRIPTOR.index -> builder.vpcConnectionArn = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // Fields absent from the body are never assigned and keep whatever the builder
                // held.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
