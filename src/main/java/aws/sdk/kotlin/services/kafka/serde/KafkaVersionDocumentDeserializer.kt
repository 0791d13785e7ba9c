/*
 * Reads one KafkaVersion from a JSON object. "status" becomes a KafkaVersionStatus through
 * fromValue, "version" stays a string, and other keys are skipped. The list-Kafka-versions body
 * reader calls this once per array element.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaVersion
import aws.sdk.kotlin.services.kafka.model.KafkaVersionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKafkaVersionDocument(deserializer: Deserializer): KafkaVersion {
    val builder = KafkaVersion.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // Key order in the JSON does not matter, since each key is matched by its descriptor index as
    // it arrives.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = KafkaVersionStatus.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build even when status or version is missing.
    builder.correctErrors()
    return builder.build()
}
