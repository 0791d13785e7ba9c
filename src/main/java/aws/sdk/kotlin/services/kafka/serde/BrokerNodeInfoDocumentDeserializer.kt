/*
 * Reads one BrokerNodeInfo object: four strings, a numeric broker ID and an endpoints list. The
 * loop matches each key to a descriptor and stores the value on the builder; the endpoints list is
 * read by an inner loop that collects strings until the array ends and fails on any null element.
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerNodeInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one BrokerNodeInfo object; brokerId is a JSON number read as a Double.
 */
internal fun deserializeBrokerNodeInfoDocument(deserializer: Deserializer): BrokerNodeInfo {
    val builder = BrokerNodeInfo.Builder()
    val ATTACHEDENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedENIId"))
    val BROKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("brokerId"))
    val CLIENTSUBNET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSubnet"))
    val CLIENTVPCIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientVpcIpAddress"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDENIID_DESCRIPTOR)
        field(BROKERID_DESCRIPTOR)
        field(CLIENTSUBNET_DESCRIPTOR)
        field(CLIENTVPCIPADDRESS_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTACHEDENIID_DESCRIPTOR.index -> builder.attachedEniId = deserializeString()
                // A brokerId of 1 in the JSON is stored as 1.0.
                BROKERID_DESCRIPTOR.index -> builder.brokerId = deserializeDouble()
                CLIENTSUBNET_DESCRIPTOR.index -> builder.clientSubnet = deserializeString()
                CLIENTVPCIPADDRESS_DESCRIPTOR.index -> builder.clientVpcIpAddress = deserializeString()
                // Builds a new list each time the key appears, so if the key comes twice the later
                // list replaces the earlier one.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                // ["a", null] fails here on the second element instead of yielding
                                // a list with a gap; an empty array gives an empty list, not null.
                                throw DeserializationException("Invalid server response, missing required field from 'Endpoints'.")
                            }
                            col0.add(el0)
                        }
                        // The lambda's last expression, returned by deserializeList and assigned
                        // to builder.endpoints.
                        col0
                    }
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
