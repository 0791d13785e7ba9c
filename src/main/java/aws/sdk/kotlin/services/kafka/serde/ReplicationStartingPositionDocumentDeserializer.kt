/*
 * Reads a ReplicationStartingPosition from a JSON object by looping over the fields the
 * deserializer reports, filling a builder, and building the result once the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationStartingPosition
import aws.sdk.kotlin.services.kafka.model.ReplicationStartingPositionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationStartingPositionDocument(deserializer: Deserializer): ReplicationStartingPosition {
    val builder = ReplicationStartingPosition.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object; keys not registered in
            // OBJ_DESCRIPTOR have their values skipped, so extra keys are tolerated, and a
            // repeated type key overwrites the earlier one.
            when(findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = ReplicationStartingPositionType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
