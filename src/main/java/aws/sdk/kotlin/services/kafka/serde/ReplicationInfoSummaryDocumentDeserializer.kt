/*
 * Reads one JSON object into a ReplicationInfoSummary by matching each key against two string
 * field descriptors and copying the value into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationInfoSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicationInfoSummaryDocument(deserializer: Deserializer): ReplicationInfoSummary {
    val builder = ReplicationInfoSummary.Builder()
    val SOURCEKAFKACLUSTERALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceKafkaClusterAlias"))
    val TARGETKAFKACLUSTERALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetKafkaClusterAlias"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEKAFKACLUSTERALIAS_DESCRIPTOR)
        field(TARGETKAFKACLUSTERALIAS_DESCRIPTOR)
    }

    // Keys arrive in document order; a repeated key overwrites the earlier value, and a key
    // missing from the input leaves that builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SOURCEKAFKACLUSTERALIAS_DESCRIPTOR.index -> builder.sourceKafkaClusterAlias = deserializeString()
                TARGETKAFKACLUSTERALIAS_DESCRIPTOR.index -> builder.targetKafkaClusterAlias = deserializeString()
                // findNextFieldIndex returns null once the object is exhausted, which ends the
                // loop; an unknown key is skipped together with its whole value, so the stream
                // stays positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
