/*
 * Reads the members of a Provisioned object in a single pass over its keys, matching each against
 * seven descriptors. brokerNodeGroupInfo goes to its own struct reader, and three enum members are
 * mapped from strings through their fromValue functions. numberOfBrokerNodes is read as an Int,
 * and the two ZooKeeper connection strings are copied as they are. Members missing from the input
 * are never assigned, and the builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CustomerActionStatus
import aws.sdk.kotlin.services.kafka.model.EnhancedMonitoring
import aws.sdk.kotlin.services.kafka.model.Provisioned
import aws.sdk.kotlin.services.kafka.model.StorageMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the "provisioned" object of a Cluster.
 */
internal fun deserializeProvisionedDocument(deserializer: Deserializer): Provisioned {
    val builder = Provisioned.Builder()
    val BROKERNODEGROUPINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brokerNodeGroupInfo"))
    val CUSTOMERACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("customerActionStatus"))
    val ENHANCEDMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enhancedMonitoring"))
    val NUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfBrokerNodes"))
    val STORAGEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageMode"))
    val ZOOKEEPERCONNECTSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("zookeeperConnectString"))
    // zookeeperConnectString and zookeeperConnectStringTls are distinct keys with separate
    // descriptors, and each fills only its own builder property.
    val ZOOKEEPERCONNECTSTRINGTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("zookeeperConnectStringTls"))

    // The when matches by the index each descriptor holds in this object descriptor, so every key
    // to be read must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERNODEGROUPINFO_DESCRIPTOR)
        field(CUSTOMERACTIONSTATUS_DESCRIPTOR)
        field(ENHANCEDMONITORING_DESCRIPTOR)
        field(NUMBEROFBROKERNODES_DESCRIPTOR)
        field(STORAGEMODE_DESCRIPTOR)
        field(ZOOKEEPERCONNECTSTRING_DESCRIPTOR)
        field(ZOOKEEPERCONNECTSTRINGTLS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                BROKERNODEGROUPINFO_DESCRIPTOR.index -> builder.brokerNodeGroupInfo = deserializeBrokerNodeGroupInfoDocument(deserializer)
                // Enum values arrive as strings; unknown ones are kept as SdkUnknown.
                CUSTOMERACTIONSTATUS_DESCRIPTOR.index -> builder.customerActionStatus = CustomerActionStatus.fromValue(deserializeString())
                ENHANCEDMONITORING_DESCRIPTOR.index -> builder.enhancedMonitoring = EnhancedMonitoring.fromValue(deserializeString())
                // numberOfBrokerNodes must be a JSON number readable as an Int. For
                // {"numberOfBrokerNodes":3}, the builder receives 3.
                NUMBEROFBROKERNODES_DESCRIPTOR.index -> builder.numberOfBrokerNodes = deserializeInt()
                STORAGEMODE_DESCRIPTOR.index -> builder.storageMode = StorageMode.fromValue(deserializeString())
                ZOOKEEPERCONNECTSTRING_DESCRIPTOR.index -> builder.zookeeperConnectString = deserializeString()
                ZOOKEEPERCONNECTSTRINGTLS_DESCRIPTOR.index -> builder.zookeeperConnectStringTls = deserializeString()
                // The loop ends only when findNextFieldIndex reports no further keys. Unknown keys
                // are consumed by skipValue so that the next key can be found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
