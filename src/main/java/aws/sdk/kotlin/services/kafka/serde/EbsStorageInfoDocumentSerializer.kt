/*
 * Writes an EbsStorageInfo as a JSON object using the same two keys that
 * deserializeEbsStorageInfoDocument reads.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EbsStorageInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEbsStorageInfoDocument(serializer: Serializer, input: EbsStorageInfo) {
    val PROVISIONEDTHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedThroughput"))
    val VOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVISIONEDTHROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null properties are left out. For example, volumeSize = 100 with no
        // provisionedThroughput writes just {"volumeSize":100}. A set provisionedThroughput is
        // written as a nested object by its own serializer.
        input.provisionedThroughput?.let { field(PROVISIONEDTHROUGHPUT_DESCRIPTOR, it, ::serializeProvisionedThroughputDocument) }
        input.volumeSize?.let { field(VOLUMESIZE_DESCRIPTOR, it) }
    }
}
