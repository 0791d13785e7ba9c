/*
 * Builds a BrokerEbsVolumeInfo from JSON with three keys: a string node ID, a nested
 * provisionedThroughput object and an integer size. The nested object is handed to
 * deserializeProvisionedThroughputDocument on the same deserializer, which reads it through before
 * the loop resumes with the next key; correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerEbsVolumeInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one BrokerEbsVolumeInfo object; the size arrives under the key volumeSizeGB.
 */
internal fun deserializeBrokerEbsVolumeInfoDocument(deserializer: Deserializer): BrokerEbsVolumeInfo {
    val builder = BrokerEbsVolumeInfo.Builder()
    val KAFKABROKERNODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaBrokerNodeId"))
    val PROVISIONEDTHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedThroughput"))
    val VOLUMESIZEGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeGB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KAFKABROKERNODEID_DESCRIPTOR)
        field(PROVISIONEDTHROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZEGB_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KAFKABROKERNODEID_DESCRIPTOR.index -> builder.kafkaBrokerNodeId = deserializeString()
                // Passes the outer deserializer, so the nested reader continues from the current
                // position inside this object.
                PROVISIONEDTHROUGHPUT_DESCRIPTOR.index -> builder.provisionedThroughput = deserializeProvisionedThroughputDocument(deserializer)
                // Read as an Int, so {"volumeSizeGB": 100} sets volumeSizeGb to 100.
                VOLUMESIZEGB_DESCRIPTOR.index -> builder.volumeSizeGb = deserializeInt()
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
