/*
 * Writes an OpenMonitoringInfo as a JSON object whose prometheus member is handed to
 * serializePrometheusInfoDocument, which then writes the exporter settings.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.OpenMonitoringInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOpenMonitoringInfoDocument(serializer: Serializer, input: OpenMonitoringInfo) {
    val PROMETHEUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prometheus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROMETHEUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // prometheus is written only when it is set. A null value leaves the object with no
        // members rather than a "prometheus": null entry.
        input.prometheus?.let { field(PROMETHEUS_DESCRIPTOR, it, ::serializePrometheusInfoDocument) }
    }
}
