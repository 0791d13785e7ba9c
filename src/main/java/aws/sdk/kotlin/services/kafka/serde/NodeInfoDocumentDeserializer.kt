/*
 * Reads a NodeInfo JSON object by matching each key against seven field descriptors. Plain strings
 * go straight to the builder, and nodeType is mapped from its string through NodeType.fromValue.
 * The three nested node-info structs are handed to their own document readers on the same
 * deserializer. Unrecognized keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.NodeInfo
import aws.sdk.kotlin.services.kafka.model.NodeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one NodeInfo object; members may come in any order and absent ones stay null.
 */
internal fun deserializeNodeInfoDocument(deserializer: Deserializer): NodeInfo {
    val builder = NodeInfo.Builder()
    // addedToClusterTime is declared and read as a plain string. It is not parsed into a time type
    // here.
    val ADDEDTOCLUSTERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("addedToClusterTime"))
    val BROKERNODEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brokerNodeInfo"))
    val CONTROLLERNODEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("controllerNodeInfo"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val NODEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nodeARN"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("nodeType"))
    val ZOOKEEPERNODEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("zookeeperNodeInfo"))
    // The when below matches by the index each descriptor holds in this object descriptor, so
    // every key to be read must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDEDTOCLUSTERTIME_DESCRIPTOR)
        field(BROKERNODEINFO_DESCRIPTOR)
        field(CONTROLLERNODEINFO_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NODEARN_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(ZOOKEEPERNODEINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDEDTOCLUSTERTIME_DESCRIPTOR.index -> builder.addedToClusterTime = deserializeString()
                // Each nested reader consumes its whole object from the shared deserializer, so
                // the next findNextFieldIndex call starts after that object. A repeated key
                // replaces the earlier value.
                BROKERNODEINFO_DESCRIPTOR.index -> builder.brokerNodeInfo = deserializeBrokerNodeInfoDocument(deserializer)
                CONTROLLERNODEINFO_DESCRIPTOR.index -> builder.controllerNodeInfo = deserializeControllerNodeInfoDocument(deserializer)
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                NODEARN_DESCRIPTOR.index -> builder.nodeArn = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString().let { NodeType.fromValue(it) }
                ZOOKEEPERNODEINFO_DESCRIPTOR.index -> builder.zookeeperNodeInfo = deserializeZookeeperNodeInfoDocument(deserializer)
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after the loop has consumed the whole object.
    builder.correctErrors()
    return builder.build()
}
