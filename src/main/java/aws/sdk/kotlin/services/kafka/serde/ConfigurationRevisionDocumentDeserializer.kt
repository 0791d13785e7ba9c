/*
 * Reads a ConfigurationRevision from its JSON object, parsing the creation time as ISO 8601 text,
 * the description as a string and the revision as a long. The configuration reader calls it for
 * the latestRevision key, and it returns once the object's end is seen.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ConfigurationRevision
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConfigurationRevisionDocument(deserializer: Deserializer): ConfigurationRevision {
    val builder = ConfigurationRevision.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // revision is read with deserializeLong, so it is parsed as a 64-bit whole number
                // rather than an Int.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys not listed here were skipped, so only these three properties can be set before
    // correctErrors and build.
    builder.correctErrors()
    return builder.build()
}
