/*
 * Reads a ConsumerGroupReplication object made of two lists of consumer-group strings, one to
 * exclude and one to replicate, plus two boolean switches. Both lists are built by the same loop
 * pattern with separate local names, and each rejects a null entry with a message naming its own
 * field. Keys are matched in any order, unknown ones are skipped, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConsumerGroupReplication
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConsumerGroupReplicationDocument(deserializer: Deserializer): ConsumerGroupReplication {
    val builder = ConsumerGroupReplication.Builder()
    val CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumerGroupsToExclude"))
    val CONSUMERGROUPSTOREPLICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumerGroupsToReplicate"))
    val DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detectAndCopyNewConsumerGroups"))
    val SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("synchroniseConsumerGroupOffsets"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR)
        field(CONSUMERGROUPSTOREPLICATE_DESCRIPTOR)
        field(DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR)
        field(SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For ["g1", "g2"] the loop adds both in order, [] yields an empty list, and an
                // absent key leaves the property null, so the three cases stay distinguishable.
                CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR.index -> builder.consumerGroupsToExclude = deserializer.deserializeList(CONSUMERGROUPSTOEXCLUDE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // The message names ConsumerGroupsToExclude, so a failure points at
                            // the list that held the null.
                            throw DeserializationException("Invalid server response, missing required field from 'ConsumerGroupsToExclude'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Built exactly like the exclude list, with its own col1 and el1 locals and its
                // own error message.
                CONSUMERGROUPSTOREPLICATE_DESCRIPTOR.index -> builder.consumerGroupsToReplicate = deserializer.deserializeList(CONSUMERGROUPSTOREPLICATE_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ConsumerGroupsToReplicate'.")
                        }
                        col1.add(el1)
                    }
                    col1
                }
                // Booleans are read as JSON true or false, and an absent key leaves the property
                // null rather than false.
                DETECTANDCOPYNEWCONSUMERGROUPS_DESCRIPTOR.index -> builder.detectAndCopyNewConsumerGroups = deserializeBoolean()
                SYNCHRONISECONSUMERGROUPOFFSETS_DESCRIPTOR.index -> builder.synchroniseConsumerGroupOffsets = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Both lists and both booleans are final here, so correctErrors sees the complete set of keys
    // that were present.
    builder.correctErrors()
    return builder.build()
}
