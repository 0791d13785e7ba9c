/*
 * Writes an EncryptionAtRest as a JSON object with at most one key, dataVolumeKMSKeyId.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EncryptionAtRest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionAtRestDocument(serializer: Serializer, input: EncryptionAtRest) {
    val DATAVOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataVolumeKMSKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAVOLUMEKMSKEYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Kotlin property is spelled dataVolumeKmsKeyId, while the JSON key keeps the
        // upper-case KMS spelling. A null id produces an empty object {}.
        input.dataVolumeKmsKeyId?.let { field(DATAVOLUMEKMSKEYID_DESCRIPTOR, it) }
    }
}
