/*
 * Reads a ControllerNodeInfo from a deserializer positioned at a JSON object, taking only the
 * endpoints list of strings. For example, {"endpoints":["a","b"],"x":1} yields endpoints [a, b],
 * and the x key is skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ControllerNodeInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeControllerNodeInfoDocument(deserializer: Deserializer): ControllerNodeInfo {
    val builder = ControllerNodeInfo.Builder()
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpoints"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ENDPOINTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            when (findNextFieldIndex()) {
                // A new list replaces builder.endpoints each time the key is met, so a repeated
                // key keeps its last value.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        when (nextHasValue()) {
                            // A null element aborts the whole read with an exception instead of
                            // being stored as a missing entry.
                            false -> throw DeserializationException("Invalid server response, missing required field from 'Endpoints'.")
                            else -> col0.add(deserializeString())
                        }
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop ends, even when endpoints was never seen.
    builder.correctErrors()
    return builder.build()
}
