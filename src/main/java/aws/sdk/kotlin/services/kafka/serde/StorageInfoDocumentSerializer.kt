/*
 * Writes a StorageInfo as a JSON object and delegates its one nested field to
 * serializeEbsStorageInfoDocument.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.StorageInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStorageInfoDocument(serializer: Serializer, input: StorageInfo) {
    val EBSSTORAGEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsStorageInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSSTORAGEINFO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ebsStorageInfo writes no key at all, so the struct has no fields. Otherwise the
        // nested value is written by the function reference passed to field.
        input.ebsStorageInfo?.let { field(EBSSTORAGEINFO_DESCRIPTOR, it, ::serializeEbsStorageInfoDocument) }
    }
}
