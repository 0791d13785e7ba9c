/*
 * Writes a PrometheusInfo as a JSON object with up to two nested members, jmxExporter and
 * nodeExporter, each handed to its own struct serializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.PrometheusInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrometheusInfoDocument(serializer: Serializer, input: PrometheusInfo) {
    val JMXEXPORTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jmxExporter"))
    val NODEEXPORTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeExporter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JMXEXPORTER_DESCRIPTOR)
        field(NODEEXPORTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is checked for null separately, so either, both or neither may appear, and
        // keys are written in the order of these calls. With only nodeExporter set, the output is
        // {"nodeExporter":{...}}.
        input.jmxExporter?.let { field(JMXEXPORTER_DESCRIPTOR, it, ::serializeJmxExporterInfoDocument) }
        input.nodeExporter?.let { field(NODEEXPORTER_DESCRIPTOR, it, ::serializeNodeExporterInfoDocument) }
    }
}
