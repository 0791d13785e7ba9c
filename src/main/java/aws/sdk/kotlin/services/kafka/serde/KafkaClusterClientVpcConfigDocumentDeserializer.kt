/*
 * Reads one JSON object into a KafkaClusterClientVpcConfig by walking its keys with a struct field
 * iterator and filling a builder. The two list keys, securityGroupIds and subnetIds, are each read
 * element by element into a new string list. Unknown keys are skipped, and the loop ends when the
 * iterator reports no further field. After the loop, correctErrors runs on the builder and build
 * produces the result.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterClientVpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeKafkaClusterClientVpcConfigDocument(deserializer: Deserializer): KafkaClusterClientVpcConfig {
    val builder = KafkaClusterClientVpcConfig.Builder()
    // findNextFieldIndex reports the index of the registered descriptor whose JSON name matches
    // the next key, so each branch of the when compares against one of these descriptors' index.
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // A repeated key replaces the earlier list rather than appending to it, because the
            // assignment stores a fresh list each time.
            SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole read instead of being dropped; for
                        // example ["sg-1", null] throws DeserializationException at the second
                        // element.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.") }
                        col0.add(el0)
                    }
                    col0
                }
            SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds =
                deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.") }
                        col0.add(el0)
                    }
                    col0
                }
            // A null index means the object has no keys left; the label makes break leave the
            // while loop rather than only the when.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
    // Runs once, after every key has been consumed, so it sees the final state of both lists.
    builder.correctErrors()
    return builder.build()
}
