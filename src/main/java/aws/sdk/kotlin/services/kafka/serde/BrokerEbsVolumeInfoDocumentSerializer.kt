/*
 * Writes a BrokerEbsVolumeInfo as a JSON object with a string node ID, a nested
 * provisionedThroughput object and an integer size, using the same key names that the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerEbsVolumeInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one BrokerEbsVolumeInfo as a JSON object; the size goes under the key volumeSizeGB.
 */
internal fun serializeBrokerEbsVolumeInfoDocument(serializer: Serializer, input: BrokerEbsVolumeInfo) {
    val KAFKABROKERNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaBrokerNodeId"))
    val PROVISIONEDTHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedThroughput"))
    val VOLUMESIZEGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeGB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KAFKABROKERNODEID_DESCRIPTOR)
        field(PROVISIONEDTHROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZEGB_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null members are written, so an unset member is absent rather than null.
        input.kafkaBrokerNodeId?.let { field(KAFKABROKERNODEID_DESCRIPTOR, it) }
        // The nested object is written by serializeProvisionedThroughputDocument, which is passed
        // as a function reference and called with the value.
        input.provisionedThroughput?.let { field(PROVISIONEDTHROUGHPUT_DESCRIPTOR, it, ::serializeProvisionedThroughputDocument) }
        // An Int size of 100 comes out as the JSON number 100.
        input.volumeSizeGb?.let { field(VOLUMESIZEGB_DESCRIPTOR, it) }
    }
}
