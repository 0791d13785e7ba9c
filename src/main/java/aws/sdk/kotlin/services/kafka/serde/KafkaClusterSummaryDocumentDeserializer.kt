/*
 * Reads a KafkaClusterSummary from a JSON object holding two nested cluster objects and an alias
 * string. Each nested object goes to its own document deserializer, which reads from the same
 * deserializer and returns once that object is consumed, so this loop resumes at the summary's
 * next key. Unknown keys are skipped, and the builder is finalized only after the loop.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaClusterSummaryDocument(deserializer: Deserializer): KafkaClusterSummary {
    val builder = KafkaClusterSummary.Builder()
    val AMAZONMSKCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonMskCluster"))
    val APACHEKAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apacheKafkaCluster"))
    val KAFKACLUSTERALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaClusterAlias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONMSKCLUSTER_DESCRIPTOR)
        field(APACHEKAFKACLUSTER_DESCRIPTOR)
        field(KAFKACLUSTERALIAS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Passes the outer deserializer rather than this struct's iterator, so the nested
                // reader consumes the whole "amazonMskCluster" value before findNextFieldIndex
                // runs again.
                AMAZONMSKCLUSTER_DESCRIPTOR.index -> builder.amazonMskCluster = deserializeAmazonMskClusterDocument(deserializer)
                APACHEKAFKACLUSTER_DESCRIPTOR.index -> builder.apacheKafkaCluster = deserializeApacheKafkaClusterDocument(deserializer)
                KAFKACLUSTERALIAS_DESCRIPTOR.index -> builder.kafkaClusterAlias = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
