/*
 * Writes an EncryptionInfo as a JSON object whose two members are nested objects. Each nested
 * object is produced by its own serializer in this package, writing to the same Serializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.EncryptionInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionInfoDocument(serializer: Serializer, input: EncryptionInfo) {
    val ENCRYPTIONATREST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionAtRest"))
    val ENCRYPTIONINTRANSIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionInTransit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONATREST_DESCRIPTOR)
        field(ENCRYPTIONINTRANSIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as null; with both members null,
        // the result is {}.
        input.encryptionAtRest?.let { field(ENCRYPTIONATREST_DESCRIPTOR, it, ::serializeEncryptionAtRestDocument) }
        input.encryptionInTransit?.let { field(ENCRYPTIONINTRANSIT_DESCRIPTOR, it, ::serializeEncryptionInTransitDocument) }
    }
}
