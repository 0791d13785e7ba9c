/*
 * Writes a ReplicatorFirehose as a JSON object with "deliveryStream" and "enabled", the keys the
 * matching deserializer reads; serializeReplicatorLogDeliveryDocument passes it by reference for
 * its "firehose" field.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplicatorFirehoseDocument(serializer: Serializer, input: ReplicatorFirehose) {
    val DELIVERYSTREAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deliveryStream"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYSTREAM_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, and keys come out in the order of these
        // calls, deliveryStream before enabled.
        input.deliveryStream?.let { field(DELIVERYSTREAM_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
