/*
 * Reads a ZookeeperAccess from a JSON object by walking its members one at a time. It copies the
 * boolean enabled into a builder and then builds the result. Members it does not know are skipped
 * rather than rejected.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ZookeeperAccess
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZookeeperAccessDocument(deserializer: Deserializer): ZookeeperAccess {
    val builder = ZookeeperAccess.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next member matched by OBJ_DESCRIPTOR, or
            // null when the object ends. For {"enabled":true,"x":1}, enabled becomes true and x is
            // discarded by skipValue.
            when(findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called on the builder only after every member has been read, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
