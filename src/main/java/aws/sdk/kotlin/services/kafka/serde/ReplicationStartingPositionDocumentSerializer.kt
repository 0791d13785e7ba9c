/*
 * Writes a ReplicationStartingPosition as a JSON object holding at most one key, type, set to the
 * enum's value string; the ReplicationTopicNameConfiguration serializer has the same shape.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationStartingPosition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplicationStartingPositionDocument(serializer: Serializer, input: ReplicationStartingPosition) {

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null type is left out, giving an empty object.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
