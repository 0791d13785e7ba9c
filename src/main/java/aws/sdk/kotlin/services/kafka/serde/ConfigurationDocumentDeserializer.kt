/*
 * Reads one Configuration object with text fields, an ISO 8601 creation time, a list of version
 * strings, a nested latest-revision object and a state enum. Keys are matched through the object
 * descriptor in any order. The list is assembled in place, and the revision is read by the
 * revision reader on the same deserializer. Unknown keys are skipped, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Configuration
import aws.sdk.kotlin.services.kafka.model.ConfigurationState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Builds fresh descriptors and a fresh builder on every call, so values from one configuration
 * never carry into the next.
 */
internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KAFKAVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("kafkaVersions"))
    val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KAFKAVERSIONS_DESCRIPTOR)
        field(LATESTREVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // For "kafkaVersions": ["a", "b"] the loop runs twice and sets a two-element list
                // in that order, while [] gives an empty list.
                KAFKAVERSIONS_DESCRIPTOR.index -> builder.kafkaVersions = deserializer.deserializeList(KAFKAVERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                // A null entry such as ["a", null] fails the whole configuration
                                // instead of being dropped.
                                throw DeserializationException("Invalid server response, missing required field from 'KafkaVersions'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // The revision reader consumes the entire latestRevision object and returns a
                // ConfigurationRevision.
                LATESTREVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeConfigurationRevisionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The state string is turned into a ConfigurationState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ConfigurationState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
