/*
 * Writes a ConsumerGroupReplication as one JSON object through the given Serializer, emitting only
 * the members that are non-null. The two string lists become JSON arrays and the two flags become
 * booleans. Keys appear in the order the block writes them, so consumerGroupsToExclude = ["a"] and
 * detectAndCopyNewConsumerGroups = true, with the rest null, yield
 * {"consumerGroupsToExclude":["a"],"detectAndCopyNewConsumerGroups":true}.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConsumerGroupReplication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConsumerGroupReplicationDocument(serializer: Serializer, input: ConsumerGroupReplication) {
    val CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumerGroupsToExclude"))
    val CONSUMERGROUPSTOREPLICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumerGroupsToReplicate"))
    val DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detectAndCopyNewConsumerGroups"))
    val SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("synchroniseConsumerGroupOffsets"))
    // The object descriptor registers the four field descriptors so serializeStruct knows the
    // struct's members; the same field descriptors then name each key written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR)
        field(CONSUMERGROUPSTOREPLICATE_DESCRIPTOR)
        field(DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR)
        field(SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check decides this, not emptiness: an empty list still writes an empty array.
        if (input.consumerGroupsToExclude != null) {
            listField(CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR) {
                for (el0 in input.consumerGroupsToExclude) {
                    serializeString(el0)
                }
            }
        }
        if (input.consumerGroupsToReplicate != null) {
            listField(CONSUMERGROUPSTOREPLICATE_DESCRIPTOR) {
                for (el1 in input.consumerGroupsToReplicate) {
                    serializeString(el1)
                }
            }
        }
        // ?.let skips a null flag, but a false value is still written.
        input.detectAndCopyNewConsumerGroups?.let { field(DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR, it) }
        input.synchroniseConsumerGroupOffsets?.let { field(SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR, it) }
    }
}
