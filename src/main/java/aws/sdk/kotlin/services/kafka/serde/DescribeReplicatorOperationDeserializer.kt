/*
 * Turns a DescribeReplicator HTTP response into either a DescribeReplicatorResponse or a thrown
 * exception. The deserializer class checks the status first. Failures go to
 * throwDescribeReplicatorError, which parses the restJson1 error code and maps it to a typed Kafka
 * exception. Successes fill a response builder through deserializeDescribeReplicatorOperationBody.
 * That reader walks one JSON object, sending each key to a builder property, and hands nested
 * objects to other document deserializers that read from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DescribeReplicatorResponse
import aws.sdk.kotlin.services.kafka.model.KafkaClusterDescription
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ReplicationInfoDescription
import aws.sdk.kotlin.services.kafka.model.ReplicatorState
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeReplicatorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeReplicatorResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeReplicatorResponse = if (!call.response.status.isSuccess()) {
        throwDescribeReplicatorError(context, call, payload)
    } else {
    val builder = DescribeReplicatorResponse.Builder()
    // A missing body does not fail the call: every builder property stays unset, and correctErrors
    // and build still run on the empty builder.
    if (payload != null) {
        deserializeDescribeReplicatorOperationBody(builder, payload)
    }
    builder.correctErrors()
    builder.build()
    }
}

internal fun throwDescribeReplicatorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response. The wrapped call handed to each exception
    // deserializer, and the metadata set below, therefore carry the bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message are derived from the headers and the payload together. If parsing
    // throws, a base KafkaException wrapping the cause is thrown at once, with response metadata
    // but no error details, and the code mapping below is never reached.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KafkaException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed, including a null one, falls back to a base KafkaException carrying the
    // server's message.
    val e = when(errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KafkaException(errorDetails.message)
    }
    // Metadata is attached after the when, so typed and fallback exceptions alike carry the
    // response and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the success body into builder one top-level key at a time. Each key sets at most one
 * builder property. Because every branch assigns, a key repeated in the JSON overwrites the
 * earlier value.
 */
internal fun deserializeDescribeReplicatorOperationBody(builder: DescribeReplicatorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with the kind of value the reader expects. For example,
    // replicatorState is read as an enum string and tags as a map.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val ISREPLICATORREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isReplicatorReference"))
    val KAFKACLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaClusters"))
    val LOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDelivery"))
    val REPLICATIONINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicationInfoList"))
    val REPLICATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorArn"))
    val REPLICATORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorDescription"))
    val REPLICATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorName"))
    val REPLICATORRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicatorResourceArn"))
    val REPLICATORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("replicatorState"))
    val SERVICEEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceExecutionRoleArn"))
    val STATEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateInfo"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Adding a field takes three steps: a descriptor, a registration here, and a branch below that
    // matches its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(ISREPLICATORREFERENCE_DESCRIPTOR)
        field(KAFKACLUSTERS_DESCRIPTOR)
        field(LOGDELIVERY_DESCRIPTOR)
        field(REPLICATIONINFOLIST_DESCRIPTOR)
        field(REPLICATORARN_DESCRIPTOR)
        field(REPLICATORDESCRIPTION_DESCRIPTOR)
        field(REPLICATORNAME_DESCRIPTOR)
        field(REPLICATORRESOURCEARN_DESCRIPTOR)
        field(REPLICATORSTATE_DESCRIPTOR)
        field(SERVICEEXECUTIONROLEARN_DESCRIPTOR)
        field(STATEINFO_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // creationTime must arrive as an ISO 8601 string, not an epoch number.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                ISREPLICATORREFERENCE_DESCRIPTOR.index -> builder.isReplicatorReference = deserializeBoolean()
                // Each element is read by the KafkaClusterDescription document reader on the same
                // stream. A JSON null element throws DeserializationException instead of being
                // kept, so a list like [{...}, null] fails the whole response.
                KAFKACLUSTERS_DESCRIPTOR.index -> builder.kafkaClusters = deserializer.deserializeList(KAFKACLUSTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<KafkaClusterDescription>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeKafkaClusterDescriptionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'KafkaClusters'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LOGDELIVERY_DESCRIPTOR.index -> builder.logDelivery = deserializeLogDeliveryDocument(deserializer)
                // The same rule as kafkaClusters applies: null elements throw, and an empty JSON
                // array yields an empty list rather than null.
                REPLICATIONINFOLIST_DESCRIPTOR.index -> builder.replicationInfoList = deserializer.deserializeList(REPLICATIONINFOLIST_DESCRIPTOR) {
                    val col1 = mutableListOf<ReplicationInfoDescription>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeReplicationInfoDescriptionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ReplicationInfoList'.")
                        }
                        col1.add(el1)
                    }
                    col1
                }
                REPLICATORARN_DESCRIPTOR.index -> builder.replicatorArn = deserializeString()
                REPLICATORDESCRIPTION_DESCRIPTOR.index -> builder.replicatorDescription = deserializeString()
                REPLICATORNAME_DESCRIPTOR.index -> builder.replicatorName = deserializeString()
                REPLICATORRESOURCEARN_DESCRIPTOR.index -> builder.replicatorResourceArn = deserializeString()
                // The enum arrives as a plain string and is converted by
                // ReplicatorState.fromValue.
                REPLICATORSTATE_DESCRIPTOR.index -> builder.replicatorState = ReplicatorState.fromValue(deserializeString())
                SERVICEEXECUTIONROLEARN_DESCRIPTOR.index -> builder.serviceExecutionRoleArn = deserializeString()
                STATEINFO_DESCRIPTOR.index -> builder.stateInfo = deserializeReplicationStateInfoDocument(deserializer)
                // Keys are read as strings and a null value throws. So {"env":null} fails the
                // response, while {"env":"prod"} yields a one-entry map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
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
                // A null from findNextFieldIndex marks the end of the object. Any other unmatched
                // index has its value skipped, so unknown keys are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
