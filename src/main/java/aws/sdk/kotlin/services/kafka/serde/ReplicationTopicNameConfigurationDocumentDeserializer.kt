/*
 * Reads a ReplicationTopicNameConfiguration from a JSON object, mapping the type key's string
 * through ReplicationTopicNameConfigurationType.fromValue into a builder and building once the
 * object is exhausted.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationTopicNameConfiguration
import aws.sdk.kotlin.services.kafka.model.ReplicationTopicNameConfigurationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationTopicNameConfigurationDocument(deserializer: Deserializer): ReplicationTopicNameConfiguration {
    val builder = ReplicationTopicNameConfiguration.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null; any unknown key's value is
            // skipped, and an object without type leaves builder.type unassigned before
            // correctErrors and build run.
            when(findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = ReplicationTopicNameConfigurationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
