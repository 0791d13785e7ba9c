@file:JvmName("RejectClientVpcConnectionOperationSerializerKt")

package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes one JSON object. A null vpcConnectionArn is omitted rather than written as null, giving
 * an empty object.
 */
internal fun serializeRejectClientVpcConnectionOperationBody(context: ExecutionContext, input: RejectClientVpcConnectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val VPCCONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcConnectionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCCONNECTIONARN_DESCRIPTOR)
    }
    val obj_1 = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.vpcConnectionArn?.let { obj_1.field(VPCCONNECTIONARN_DESCRIPTOR, it) }
    // The struct must be closed before toByteArray, or the object stays unterminated.
    obj_1.endStruct()
    return serializer.toByteArray()
}
