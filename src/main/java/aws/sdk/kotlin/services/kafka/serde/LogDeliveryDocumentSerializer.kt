/*
 * Writes a LogDelivery as a JSON object whose single possible member, replicatorLogDelivery, is
 * handed to the nested struct serializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.LogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogDeliveryDocument(serializer: Serializer, input: LogDelivery) {
    val REPLICATORLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("replicatorLogDelivery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATORLOGDELIVERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null replicatorLogDelivery is left out entirely rather than written as null, so an
        // input with no member set yields an empty object.
        input.replicatorLogDelivery?.let { field(REPLICATORLOGDELIVERY_DESCRIPTOR, it, ::serializeReplicatorLogDeliveryDocument) }
    }
}
