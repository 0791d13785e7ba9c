/*
 * Reads one TopicReplication object from a stream of named fields into a TopicReplication.Builder
 * and returns the built value. Each descriptor ties a JSON key to a field kind, and registering
 * the descriptors gives each one an index. The struct loop asks the deserializer for the next
 * field's index and dispatches on it. The two nested objects go to their own document readers,
 * using the same deserializer. The two string lists are read inline. Reading stops when no field
 * is left, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicReplication
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicReplicationDocument(deserializer: Deserializer): TopicReplication {
    val builder = TopicReplication.Builder()
    val COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("copyAccessControlListsForTopics"))
    val COPYTOPICCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("copyTopicConfigurations"))
    val DETECTANDCOPYNEWTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detectAndCopyNewTopics"))
    val STARTINGPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startingPosition"))
    val TOPICNAMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicNameConfiguration"))
    val TOPICSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicsToExclude"))
    val TOPICSTOREPLICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicsToReplicate"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports,
    // so the when branches below must compare against these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR)
        field(COPYTOPICCONFIGURATIONS_DESCRIPTOR)
        field(DETECTANDCOPYNEWTOPICS_DESCRIPTOR)
        field(STARTINGPOSITION_DESCRIPTOR)
        field(TOPICNAMECONFIGURATION_DESCRIPTOR)
        field(TOPICSTOEXCLUDE_DESCRIPTOR)
        field(TOPICSTOREPLICATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more fields. An index that matches no branch,
            // such as a key not registered above, is passed over with skipValue so that parsing
            // goes on.
            when (findNextFieldIndex()) {
                COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR.index -> builder.copyAccessControlListsForTopics = deserializeBoolean()
                COPYTOPICCONFIGURATIONS_DESCRIPTOR.index -> builder.copyTopicConfigurations = deserializeBoolean()
                DETECTANDCOPYNEWTOPICS_DESCRIPTOR.index -> builder.detectAndCopyNewTopics = deserializeBoolean()
                // Nested objects are read by their own document functions on the same
                // deserializer, which carry on from its current position in the input.
                STARTINGPOSITION_DESCRIPTOR.index -> builder.startingPosition = deserializeReplicationStartingPositionDocument(deserializer)
                TOPICNAMECONFIGURATION_DESCRIPTOR.index -> builder.topicNameConfiguration = deserializeReplicationTopicNameConfigurationDocument(deserializer)
                TOPICSTOEXCLUDE_DESCRIPTOR.index -> builder.topicsToExclude = deserializer.deserializeList(TOPICSTOEXCLUDE_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // A null element throws instead of being added, so a list like ["a",
                            // null] fails the whole read rather than becoming a list of one.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TopicsToExclude'.")
                            add(el0)
                        }
                    }
                }
                TOPICSTOREPLICATE_DESCRIPTOR.index -> builder.topicsToReplicate = deserializer.deserializeList(TOPICSTOREPLICATE_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TopicsToReplicate'.")
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is corrected only after the loop has set every field present in the input, and
    // only then built.
    builder.correctErrors()
    return builder.build()
}
