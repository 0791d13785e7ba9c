/*
 * Writes a ProvisionedRequest as one structured object through the given Serializer, naming each
 * key with a JsonSerialName descriptor. Descriptors for the eleven members are built afresh on
 * every call and registered in one object descriptor. serializeStruct then walks the input: null
 * members are skipped, nested structures go to their own serialize…Document functions, and enum
 * members are written by their value.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ProvisionedRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeProvisionedRequestDocument(serializer: Serializer, input: ProvisionedRequest) {
    // Each descriptor pairs a serial kind with a JSON key; Struct members are paired below with a
    // nested serializer function, while String, Integer and Enum members are passed as plain
    // values.
    val BROKERNODEGROUPINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brokerNodeGroupInfo"))
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val CONFIGURATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationInfo"))
    val ENCRYPTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionInfo"))
    val ENHANCEDMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enhancedMonitoring"))
    val KAFKAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaVersion"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingInfo"))
    val NUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfBrokerNodes"))
    val OPENMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openMonitoring"))
    val REBALANCING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rebalancing"))
    val STORAGEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageMode"))
    // Members are registered here in alphabetical order, but the writes below follow their own
    // sequence, with rebalancing second.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERNODEGROUPINFO_DESCRIPTOR)
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
        field(CONFIGURATIONINFO_DESCRIPTOR)
        field(ENCRYPTIONINFO_DESCRIPTOR)
        field(ENHANCEDMONITORING_DESCRIPTOR)
        field(KAFKAVERSION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(NUMBEROFBROKERNODES_DESCRIPTOR)
        field(OPENMONITORING_DESCRIPTOR)
        field(REBALANCING_DESCRIPTOR)
        field(STORAGEMODE_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null members are written, so an input with every member null yields an empty
        // object; nested members pass a function reference that writes the inner value in place.
        input.brokerNodeGroupInfo?.let { field(BROKERNODEGROUPINFO_DESCRIPTOR, it, ::serializeBrokerNodeGroupInfoDocument) }
        input.rebalancing?.let { field(REBALANCING_DESCRIPTOR, it, ::serializeRebalancingDocument) }
        input.clientAuthentication?.let { field(CLIENTAUTHENTICATION_DESCRIPTOR, it, ::serializeClientAuthenticationDocument) }
        input.configurationInfo?.let { field(CONFIGURATIONINFO_DESCRIPTOR, it, ::serializeConfigurationInfoDocument) }
        input.encryptionInfo?.let { field(ENCRYPTIONINFO_DESCRIPTOR, it, ::serializeEncryptionInfoDocument) }
        // Enum members pass their value property rather than the enum object itself; storageMode
        // below does the same.
        input.enhancedMonitoring?.let { field(ENHANCEDMONITORING_DESCRIPTOR, it.value) }
        input.openMonitoring?.let { field(OPENMONITORING_DESCRIPTOR, it, ::serializeOpenMonitoringInfoDocument) }
        input.kafkaVersion?.let { field(KAFKAVERSION_DESCRIPTOR, it) }
        input.loggingInfo?.let { field(LOGGINGINFO_DESCRIPTOR, it, ::serializeLoggingInfoDocument) }
        // A null count is left out, but zero is not null and is written as 0.
        input.numberOfBrokerNodes?.let { field(NUMBEROFBROKERNODES_DESCRIPTOR, it) }
        input.storageMode?.let { field(STORAGEMODE_DESCRIPTOR, it.value) }
    }
}
