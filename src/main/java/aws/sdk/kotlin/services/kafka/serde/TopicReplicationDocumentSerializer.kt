/*
 * Writes a TopicReplication as one struct, using the same JSON keys that the matching deserializer
 * reads. A property is written only when it is non-null, so an absent value produces no key at all
 * rather than a null. Booleans are written directly. The two nested objects are handed to their
 * own document serializers by function reference. The two string lists are written element by
 * element inside listField.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicReplication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTopicReplicationDocument(serializer: Serializer, input: TopicReplication) {
    val COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("copyAccessControlListsForTopics"))
    val COPYTOPICCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("copyTopicConfigurations"))
    val DETECTANDCOPYNEWTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detectAndCopyNewTopics"))
    val STARTINGPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startingPosition"))
    val TOPICNAMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicNameConfiguration"))
    val TOPICSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicsToExclude"))
    val TOPICSTOREPLICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicsToReplicate"))
    // The names and kinds here must match the deserializer's descriptors for a value to
    // round-trip. A key renamed on one side only would be skipped when read back.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR)
        field(COPYTOPICCONFIGURATIONS_DESCRIPTOR)
        field(DETECTANDCOPYNEWTOPICS_DESCRIPTOR)
        field(STARTINGPOSITION_DESCRIPTOR)
        field(TOPICNAMECONFIGURATION_DESCRIPTOR)
        field(TOPICSTOEXCLUDE_DESCRIPTOR)
        field(TOPICSTOREPLICATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.copyAccessControlListsForTopics?.let { field(COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR, it) }
        input.copyTopicConfigurations?.let { field(COPYTOPICCONFIGURATIONS_DESCRIPTOR, it) }
        input.detectAndCopyNewTopics?.let { field(DETECTANDCOPYNEWTOPICS_DESCRIPTOR, it) }
        // The nested serializer is passed as a reference and called by field with the value, so
        // the nested object's layout stays in its own function.
        input.startingPosition?.let { field(STARTINGPOSITION_DESCRIPTOR, it, ::serializeReplicationStartingPositionDocument) }
        input.topicNameConfiguration?.let { field(TOPICNAMECONFIGURATION_DESCRIPTOR, it, ::serializeReplicationTopicNameConfigurationDocument) }
        // An empty but non-null list still writes the key with no elements, unlike a null list,
        // which writes nothing.
        if (input.topicsToExclude != null) {
            listField(TOPICSTOEXCLUDE_DESCRIPTOR) {
                for (el0 in input.topicsToExclude) {
                    serializeString(el0)
                }
            }
        }
        if (input.topicsToReplicate != null) {
            listField(TOPICSTOREPLICATE_DESCRIPTOR) {
                // Elements are written in list order, one string each. For ["a", "b"] the array
                // holds "a" then "b".
                for (el0 in input.topicsToReplicate) {
                    serializeString(el0)
                }
            }
        }
    }
}
