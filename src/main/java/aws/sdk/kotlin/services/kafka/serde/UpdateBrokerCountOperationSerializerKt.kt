package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateBrokerCountRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out rather than written as JSON null. For example, a null currentVersion
 * with targetNumberOfBrokerNodes 6 gives {"targetNumberOfBrokerNodes":6}.
 */
internal fun serializeUpdateBrokerCountOperationBody(context: ExecutionContext, input: UpdateBrokerCountRequest): ByteArray {
    // pre-create a descriptor for each field we need to serialize
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val TARGETNUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetNumberOfBrokerNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTVERSION_DESCRIPTOR)
        field(TARGETNUMBEROFBROKERNODES_DESCRIPTOR)
    }
    val serializer = JsonSerializer()
    // function to serialize all members contained in the class to the payload 
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it)  }
        input.targetNumberOfBrokerNodes?.let { field(TARGETNUMBEROFBROKERNODES_DESCRIPTOR, it)  }
    }
    return serializer.toByteArray()
}
