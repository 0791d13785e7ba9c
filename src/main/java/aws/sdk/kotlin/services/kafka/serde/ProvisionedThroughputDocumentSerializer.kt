/*
 * Writes a ProvisionedThroughput as an object with up to two keys, enabled and volumeThroughput,
 * leaving out either one when it is null.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeProvisionedThroughputDocument(serializer: Serializer, input: ProvisionedThroughput) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val VOLUMETHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeThroughput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(VOLUMETHROUGHPUT_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check is the only filter: enabled = false is still written as false, and a
        // volumeThroughput of 0 is written as 0.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.volumeThroughput?.let { field(VOLUMETHROUGHPUT_DESCRIPTOR, it) }
    }
}
