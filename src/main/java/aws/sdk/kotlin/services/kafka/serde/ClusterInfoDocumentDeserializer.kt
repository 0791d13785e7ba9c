/*
 * Turns one JSON object into a ClusterInfo by pulling keys one at a time and routing each to a
 * builder property. Scalars and timestamps are read in place, nested objects are handed to other
 * document readers on the same deserializer, and the tags object becomes a string map. Keys not
 * registered in the object descriptor are skipped, so unknown fields do not fail the read. After
 * the object ends, the builder gets correctErrors and then build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterInfo
import aws.sdk.kotlin.services.kafka.model.ClusterState
import aws.sdk.kotlin.services.kafka.model.CustomerActionStatus
import aws.sdk.kotlin.services.kafka.model.EnhancedMonitoring
import aws.sdk.kotlin.services.kafka.model.StorageMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one ClusterInfo object of a ListClusters answer.
 */
internal fun deserializeClusterInfoDocument(deserializer: Deserializer): ClusterInfo {
    // The builder collects whatever keys appear, and a key absent from the JSON leaves its
    // property unset.
    val builder = ClusterInfo.Builder()
    val ACTIVEOPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activeOperationArn"))
    val BROKERNODEGROUPINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brokerNodeGroupInfo"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val CUSTOMERACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("customerActionStatus"))
    val ENHANCEDMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enhancedMonitoring"))
    val NUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfBrokerNodes"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateInfo"))
    val STORAGEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageMode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val ZOOKEEPERCONNECTSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("zookeeperConnectString"))
    val ZOOKEEPERCONNECTSTRINGTLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("zookeeperConnectStringTls"))

    // Every descriptor compared in the loop below must be registered here, since
    // findNextFieldIndex can only report indexes of fields this object descriptor knows.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEOPERATIONARN_DESCRIPTOR)
        field(BROKERNODEGROUPINFO_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(CUSTOMERACTIONSTATUS_DESCRIPTOR)
        field(ENHANCEDMONITORING_DESCRIPTOR)
        field(NUMBEROFBROKERNODES_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEINFO_DESCRIPTOR)
        field(STORAGEMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(ZOOKEEPERCONNECTSTRING_DESCRIPTOR)
        field(ZOOKEEPERCONNECTSTRINGTLS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order, and if one repeats, the later assignment replaces the
            // earlier value.
            when(findNextFieldIndex()) {
                ACTIVEOPERATIONARN_DESCRIPTOR.index -> builder.activeOperationArn = deserializeString()
                // The nested reader is given the same deserializer, so it consumes the whole
                // brokerNodeGroupInfo object at the current position before this loop asks for the
                // next key.
                BROKERNODEGROUPINFO_DESCRIPTOR.index -> builder.brokerNodeGroupInfo = deserializeBrokerNodeGroupInfoDocument(deserializer)
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                // The timestamp is parsed as ISO 8601 text, not as a number of epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                // Enum values arrive as strings; unknown ones are kept as SdkUnknown.
                CUSTOMERACTIONSTATUS_DESCRIPTOR.index -> builder.customerActionStatus = CustomerActionStatus.fromValue(deserializeString())
                ENHANCEDMONITORING_DESCRIPTOR.index -> builder.enhancedMonitoring = EnhancedMonitoring.fromValue(deserializeString())
                NUMBEROFBROKERNODES_DESCRIPTOR.index -> builder.numberOfBrokerNodes = deserializeInt()
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                STATEINFO_DESCRIPTOR.index -> builder.stateInfo = deserializeStateInfoDocument(deserializer)
                STORAGEMODE_DESCRIPTOR.index -> builder.storageMode = StorageMode.fromValue(deserializeString())
                // A tag whose value is null rejects the whole response rather than being dropped.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // Entries go into a fresh map, so "tags": {} yields an empty map rather
                        // than leaving the property null.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            // A repeated tag key overwrites the earlier value: {"a":"1","a":"2"}
                            // ends with a mapped to "2", and mutableMapOf keeps the position where
                            // the key first appeared.
                            map0[k0] = v0
                        }
                        map0
                    }
                // The plain and TLS ZooKeeper connection strings are separate keys, each stored as
                // a string.
                ZOOKEEPERCONNECTSTRING_DESCRIPTOR.index -> builder.zookeeperConnectString = deserializeString()
                ZOOKEEPERCONNECTSTRINGTLS_DESCRIPTOR.index -> builder.zookeeperConnectStringTls = deserializeString()
                // Null from findNextFieldIndex means the object's end was reached, and this is the
                // loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been read, so it sees the final builder state
    // before build creates the ClusterInfo.
    builder.correctErrors()
    return builder.build()
}
