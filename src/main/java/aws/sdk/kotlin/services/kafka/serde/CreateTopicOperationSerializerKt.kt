package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateTopicRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. clusterArn is absent here because the serializer binds it to the
 * URI.
 */
internal fun serializeCreateTopicOperationBody(context: ExecutionContext, input: CreateTopicRequest): ByteArray {
    val serializer = JsonSerializer()
    // configs is sent as a single JSON string value, not as a nested object.
    val CONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configs"))
    val PARTITIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partitionCount"))
    val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("replicationFactor"))
    val TOPICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("topicName"))
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(CONFIGS_DESCRIPTOR)
        field(PARTITIONCOUNT_DESCRIPTOR)
        field(REPLICATIONFACTOR_DESCRIPTOR)
        field(TOPICNAME_DESCRIPTOR)
                    }

    // Null members are omitted entirely rather than written as JSON null. A request with every
    // member null serializes to {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                input.configs?.let{field(CONFIGS_DESCRIPTOR, it)}

    input.partitionCount?.let{field(PARTITIONCOUNT_DESCRIPTOR, it)}

    input.replicationFactor?.let{field(REPLICATIONFACTOR_DESCRIPTOR, it)}

    input.topicName?.let{field(TOPICNAME_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
