/*
 * Writes a TopicReplicationUpdate as a JSON object of three optional booleans and two optional
 * string lists. Each field is checked for null on its own and written only when set, in the order
 * the statements appear. Lists are written one string element at a time.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicReplicationUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTopicReplicationUpdateDocument(serializer: Serializer, input: TopicReplicationUpdate) {
    val COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("copyAccessControlListsForTopics"))
    val COPYTOPICCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("copyTopicConfigurations"))
    val DETECTANDCOPYNEWTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detectAndCopyNewTopics"))
    val TOPICSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicsToExclude"))
    val TOPICSTOREPLICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topicsToReplicate"))
    // The object descriptor registers all five fields, including any that end up omitted below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR)
        field(COPYTOPICCONFIGURATIONS_DESCRIPTOR)
        field(DETECTANDCOPYNEWTOPICS_DESCRIPTOR)
        field(TOPICSTOEXCLUDE_DESCRIPTOR)
        field(TOPICSTOREPLICATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null boolean is left out entirely, while a false value is written like a true one.
        input.copyAccessControlListsForTopics?.let { field(COPYACCESSCONTROLLISTSFORTOPICS_DESCRIPTOR, it) }
        input.copyTopicConfigurations?.let { field(COPYTOPICCONFIGURATIONS_DESCRIPTOR, it) }
        input.detectAndCopyNewTopics?.let { field(DETECTANDCOPYNEWTOPICS_DESCRIPTOR, it) }
        // Both lists follow the same rules: null skips the key, an empty list yields a list field
        // with no elements, and each topic string is written in list order.
        if (input.topicsToExclude != null) {
            listField(TOPICSTOEXCLUDE_DESCRIPTOR) {
                for (el0 in input.topicsToExclude) {
                    serializeString(el0)
                }
            }
        }
        // The second list gets its own loop variable, and it is written after the exclude list
        // whenever both are set.
        if (input.topicsToReplicate != null) {
            listField(TOPICSTOREPLICATE_DESCRIPTOR) {
                for (el1 in input.topicsToReplicate) {
                    serializeString(el1)
                }
            }
        }
    }
}
