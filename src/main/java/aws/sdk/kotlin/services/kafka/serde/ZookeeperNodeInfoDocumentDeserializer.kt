/*
 * Reads a ZookeeperNodeInfo from a JSON object into a builder. It maps five known members: three
 * strings, one list of strings and one double. A loop asks for the next known member index and
 * dispatches on it, entering a list reader for endpoints, until the object ends. After the loop,
 * the builder's correctErrors runs and the result is built.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ZookeeperNodeInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZookeeperNodeInfoDocument(deserializer: Deserializer): ZookeeperNodeInfo {
    val builder = ZookeeperNodeInfo.Builder()
    val ATTACHEDENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedENIId"))

    val CLIENTVPCIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientVpcIpAddress"))

    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpoints"))

    // zookeeperId is read as a Double, so a JSON number such as 2 is stored as 2.0.
    val ZOOKEEPERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("zookeeperId"))

    val ZOOKEEPERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("zookeeperVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDENIID_DESCRIPTOR)
        field(CLIENTVPCIPADDRESS_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(ZOOKEEPERID_DESCRIPTOR)
        field(ZOOKEEPERVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ATTACHEDENIID_DESCRIPTOR.index -> builder.attachedEniId = deserializeString()
                CLIENTVPCIPADDRESS_DESCRIPTOR.index -> builder.clientVpcIpAddress = deserializeString()
                // Each endpoints member is collected into a fresh list that replaces any earlier
                // value, so a repeated endpoints member keeps only the last one. An empty array
                // gives an empty list, not null.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A JSON null element aborts the whole read with DeserializationException
                        // instead of being dropped. For example, ["a",null] throws after "a" has
                        // been added to the local list, which is then discarded.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Endpoints'.")
                        col0.add(el0)
                    }
                    col0
                }
                ZOOKEEPERID_DESCRIPTOR.index -> builder.zookeeperId = deserializeDouble()
                ZOOKEEPERVERSION_DESCRIPTOR.index -> builder.zookeeperVersion = deserializeString()
                // null signals the end of the object. Any member not listed in OBJ_DESCRIPTOR goes
                // to skipValue, so unknown members do not stop the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called once, after all members have been read and before build.
    builder.correctErrors()
    return builder.build()
}
