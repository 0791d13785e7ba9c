package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RebootBrokerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the body {"brokerIds": [...]}; clusterArn travels in the path, not here. A null list is
 * left out, an empty one is written as an empty array.
 */
internal fun serializeRebootBrokerOperationBody(context: ExecutionContext, input: RebootBrokerRequest): ByteArray {
    val BROKERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("brokerIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERIDS_DESCRIPTOR)
    }
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.brokerIds != null) {
            listField(BROKERIDS_DESCRIPTOR) {
                for (el0 in input.brokerIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
