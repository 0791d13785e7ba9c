/*
 * Reads a TopicPartitionInfo JSON object holding two integer fields and two integer arrays. Each
 * array is read by a nested list loop that collects every element into a new mutable list and
 * assigns it to the builder. An array element without a value aborts the whole read with a
 * DeserializationException. Unknown keys are skipped, and the builder is finished after the object
 * ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.TopicPartitionInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTopicPartitionInfoDocument(deserializer: Deserializer): TopicPartitionInfo {
    val builder = TopicPartitionInfo.Builder()
    // isr and replicas are List kinds, so their values are walked element by element with
    // deserializeList rather than read as one scalar.
    val ISR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("isr"))
    val LEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("leader"))
    val PARTITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("partition"))
    val REPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicas"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISR_DESCRIPTOR)
        field(LEADER_DESCRIPTOR)
        field(PARTITION_DESCRIPTOR)
        field(REPLICAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A new list is built each time the key is met. An empty array yields an empty
                // list, so the field is set and not left unset.
                ISR_DESCRIPTOR.index -> builder.isr = deserializer.deserializeList(ISR_DESCRIPTOR) {
                        val col0 = mutableListOf<Int>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a null element, and such an array is
                            // rejected rather than stored with a gap. [1,null,3] throws instead of
                            // giving 1, 3.
                            val el0 = if (nextHasValue()) {
                                deserializeInt()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Isr'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // leader and partition are single integers, read directly from the current value.
                LEADER_DESCRIPTOR.index -> builder.leader = deserializeInt()
                PARTITION_DESCRIPTOR.index -> builder.partition = deserializeInt()
                // Same element rules as isr. [2,5] becomes the list 2, 5, and a null element
                // throws a DeserializationException whose message names Replicas.
                REPLICAS_DESCRIPTOR.index -> builder.replicas = deserializer.deserializeList(REPLICAS_DESCRIPTOR) {
                        val col1 = mutableListOf<Int>()
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                                deserializeInt()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Replicas'.")
                            }
                            col1.add(el1)
                        }
                        col1
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
