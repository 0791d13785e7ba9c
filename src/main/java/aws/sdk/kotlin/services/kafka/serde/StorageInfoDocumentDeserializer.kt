/*
 * Reads a StorageInfo JSON object whose only recognized field is a nested struct, handed to
 * deserializeEbsStorageInfoDocument. Other keys are skipped, and the builder is then finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.StorageInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageInfoDocument(deserializer: Deserializer): StorageInfo {
    val builder = StorageInfo.Builder()
    val EBSSTORAGEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebsStorageInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSSTORAGEINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the object's end. An object
        // without ebsStorageInfo leaves that field unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by a separate function, through the same deserializer
                // that was passed in here.
                EBSSTORAGEINFO_DESCRIPTOR.index -> builder.ebsStorageInfo = deserializeEbsStorageInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
