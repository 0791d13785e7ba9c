/*
 * Writes a VpcConnectivityTls value as a JSON object holding one optional boolean, enabled. The
 * descriptor is built fresh for each call.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectivityTls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVpcConnectivityTlsDocument(serializer: Serializer, input: VpcConnectivityTls) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The member appears only when enabled is non-null, so a null input field yields an empty
        // object {} rather than "enabled":null.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
