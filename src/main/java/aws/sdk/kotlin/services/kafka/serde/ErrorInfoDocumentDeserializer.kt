/*
 * Builds an ErrorInfo from one JSON object, copying errorCode and errorString as strings; either
 * one may be left unset.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ErrorInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ErrorInfo object.
 */
internal fun deserializeErrorInfoDocument(deserializer: Deserializer): ErrorInfo {
    val builder = ErrorInfo.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val ERRORSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORSTRING_DESCRIPTOR)
    }

    // Reads from the caller's deserializer rather than creating a new one, so this reader can run
    // inside a list or a parent object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORSTRING_DESCRIPTOR.index -> builder.errorString = deserializeString()
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Reached once the object closes. An object with no known keys still yields an ErrorInfo, with
    // both fields unset.
    builder.correctErrors()
    return builder.build()
}
