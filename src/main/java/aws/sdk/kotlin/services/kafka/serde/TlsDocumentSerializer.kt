/*
 * Writes a Tls value as a JSON object holding a string list and a boolean. Each is written only
 * when it is non-null, in the order the statements appear.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Tls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTlsDocument(serializer: Serializer, input: Tls) {
    val CERTIFICATEAUTHORITYARNLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("certificateAuthorityArnList"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYARNLIST_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key. An empty list still goes through listField, with no elements.
        // Each ARN is written as a string, in list order.
        if (input.certificateAuthorityArnList != null) {
            listField(CERTIFICATEAUTHORITYARNLIST_DESCRIPTOR) {
                for (el0 in input.certificateAuthorityArnList) {
                    serializeString(el0)
                }
            }
        }
        // Only null is skipped here, so an enabled value of false is still written.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}
