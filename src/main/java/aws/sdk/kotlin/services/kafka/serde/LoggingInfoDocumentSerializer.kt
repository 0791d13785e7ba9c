/*
 * Writes a LoggingInfo as a JSON object, handing its brokerLogs member to the BrokerLogs struct
 * serializer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.LoggingInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLoggingInfoDocument(serializer: Serializer, input: LoggingInfo) {
    val BROKERLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brokerLogs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERLOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // brokerLogs is emitted only when it is non-null. With it unset, the struct is still
        // opened and closed, which gives an empty object.
        input.brokerLogs?.let { field(BROKERLOGS_DESCRIPTOR, it, ::serializeBrokerLogsDocument) }
    }
}
