/*
 * Writes a ReplicationInfo value as a JSON object through the smithy-kotlin Serializer. Field
 * descriptors pair each property with its JSON key and serial kind, OBJ_DESCRIPTOR groups them,
 * and serializeStruct then emits only the properties that are set. The nested consumer-group and
 * topic replication structures are handed to their own document serializers by function reference,
 * so this function handles only its own level.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicationInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplicationInfoDocument(serializer: Serializer, input: ReplicationInfo) {

    // The descriptors are built anew on each call, and the JsonSerialName strings are the exact
    // keys written, so renaming one changes the wire format.
    val CONSUMERGROUPREPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumerGroupReplication"))
    val SOURCEKAFKACLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceKafkaClusterArn"))
    val SOURCEKAFKACLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceKafkaClusterId"))
    val TARGETCOMPRESSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetCompressionType"))
    val TARGETKAFKACLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetKafkaClusterArn"))
    val TARGETKAFKACLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetKafkaClusterId"))
    val TOPICREPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topicReplication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMERGROUPREPLICATION_DESCRIPTOR)
        field(SOURCEKAFKACLUSTERARN_DESCRIPTOR)
        field(SOURCEKAFKACLUSTERID_DESCRIPTOR)
        field(TARGETCOMPRESSIONTYPE_DESCRIPTOR)
        field(TARGETKAFKACLUSTERARN_DESCRIPTOR)
        field(TARGETKAFKACLUSTERID_DESCRIPTOR)
        field(TOPICREPLICATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let skips a null property entirely, so an unset field produces no key rather than
        // a JSON null, and an input with every property null yields an empty object.
        input.consumerGroupReplication?.let { field(CONSUMERGROUPREPLICATION_DESCRIPTOR, it, ::serializeConsumerGroupReplicationDocument) }
        input.sourceKafkaClusterArn?.let { field(SOURCEKAFKACLUSTERARN_DESCRIPTOR, it) }
        input.sourceKafkaClusterId?.let { field(SOURCEKAFKACLUSTERID_DESCRIPTOR, it) }
        // The enum is written as its value string, not its Kotlin name.
        input.targetCompressionType?.let { field(TARGETCOMPRESSIONTYPE_DESCRIPTOR, it.value) }
        input.targetKafkaClusterArn?.let { field(TARGETKAFKACLUSTERARN_DESCRIPTOR, it) }
        input.targetKafkaClusterId?.let { field(TARGETKAFKACLUSTERID_DESCRIPTOR, it) }
        input.topicReplication?.let { field(TOPICREPLICATION_DESCRIPTOR, it, ::serializeTopicReplicationDocument) }
    }
}
