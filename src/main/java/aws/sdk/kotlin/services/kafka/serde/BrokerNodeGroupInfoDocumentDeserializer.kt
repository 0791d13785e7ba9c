/*
 * Reads a JSON object into a BrokerNodeGroupInfo. It declares one field descriptor per wire name
 * and registers them in an object descriptor. The deserializer then walks the object, matching
 * each field index it returns to a descriptor and storing the decoded value on a builder. Scalar
 * and enum members are read inline, the three string lists are read element by element, and the
 * two nested objects are handed to their own document deserializers. Once the object ends,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerAzDistribution
import aws.sdk.kotlin.services.kafka.model.BrokerNodeGroupInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBrokerNodeGroupInfoDocument(deserializer: Deserializer): BrokerNodeGroupInfo {
    val builder = BrokerNodeGroupInfo.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key. This key is spelled
    // "brokerAZDistribution" with uppercase AZ, so the descriptor must follow the wire spelling
    // rather than the property name.
    val BROKERAZDISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("brokerAZDistribution"))
    val CLIENTSUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clientSubnets"))
    val CONNECTIVITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivityInfo"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val STORAGEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageInfo"))
    val ZONEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("zoneIds"))
    // The object descriptor gives each registered field its index, which is what
    // findNextFieldIndex returns and what the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERAZDISTRIBUTION_DESCRIPTOR)
        field(CLIENTSUBNETS_DESCRIPTOR)
        field(CONNECTIVITYINFO_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(STORAGEINFO_DESCRIPTOR)
        field(ZONEIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null once the object has no more keys, which ends the
            // loop. Keys that are not registered above fall to skipValue, so unknown members are
            // consumed and ignored instead of failing the read.
            when (findNextFieldIndex()) {
                // The wire string is converted through BrokerAzDistribution.fromValue, so the
                // mapping from text to enum lives in that type.
                BROKERAZDISTRIBUTION_DESCRIPTOR.index -> builder.brokerAzDistribution = deserializeString().let { BrokerAzDistribution.fromValue(it) }
                CLIENTSUBNETS_DESCRIPTOR.index -> builder.clientSubnets = deserializer.deserializeList(CLIENTSUBNETS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null list element fails the whole read with a
                            // DeserializationException instead of storing a null in the list. An
                            // empty JSON array yields an empty list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ClientSubnets'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Parsing of the nested object is delegated to its own deserializer, which reads
                // from the same deserializer so its position stays in step with this loop.
                CONNECTIVITYINFO_DESCRIPTOR.index -> builder.connectivityInfo = deserializeConnectivityInfoDocument(deserializer)
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        val col1 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
                            }
                            col1.add(el1)
                        }
                        col1
                    }
                STORAGEINFO_DESCRIPTOR.index -> builder.storageInfo = deserializeStorageInfoDocument(deserializer)
                ZONEIDS_DESCRIPTOR.index -> builder.zoneIds = deserializer.deserializeList(ZONEIDS_DESCRIPTOR) {
                        val col2 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el2 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ZoneIds'.")
                            }
                            col2.add(el2)
                        }
                        col2
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field present in the JSON has been assigned and before build.
    // Fields missing from the JSON are never assigned in this function.
    builder.correctErrors()
    return builder.build()
}
