package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateBrokerStorageOperationBody(context: ExecutionContext, input: UpdateBrokerStorageRequest): ByteArray {
    val serializer = JsonSerializer()
    val CurrentVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val TargetBrokerEBSVolumeInfoDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetBrokerEBSVolumeInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CurrentVersionDescriptor)
        field(TargetBrokerEBSVolumeInfoDescriptor)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out of the JSON object entirely rather than written as null.
        input.currentVersion?.let{field(CurrentVersionDescriptor, it)}
        if (input.targetBrokerEbsVolumeInfo != null) {
            listField(TargetBrokerEBSVolumeInfoDescriptor) {
                // An empty list still writes an empty array. Only a null list omits the key. Each
                // element becomes a nested object.
                for (el0 in input.targetBrokerEbsVolumeInfo) {
                    serializeTargetBrokerEbsVolumeInfo(el0)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
