/*
 * Writes a BrokerNodeGroupInfo as a JSON object using the same seven wire names as the matching
 * deserializer. Each member is emitted only when it is non-null, so an absent property produces no
 * key. Lists are written as arrays of strings, and the two nested structures are passed to their
 * own document serializers. The order of writes inside serializeStruct sets the key order in the
 * output, and that order differs from the order in which the descriptors are registered.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerNodeGroupInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBrokerNodeGroupInfoDocument(serializer: Serializer, input: BrokerNodeGroupInfo) {
    val BROKERAZDISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("brokerAZDistribution"))
    val CLIENTSUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clientSubnets"))
    val CONNECTIVITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivityInfo"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val STORAGEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageInfo"))
    val ZONEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("zoneIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERAZDISTRIBUTION_DESCRIPTOR)
        field(CLIENTSUBNETS_DESCRIPTOR)
        field(CONNECTIVITYINFO_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(STORAGEINFO_DESCRIPTOR)
        field(ZONEIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, the same form that
        // BrokerAzDistribution.fromValue reads back.
        input.brokerAzDistribution?.let { field(BROKERAZDISTRIBUTION_DESCRIPTOR, it.value) }
        // A list that is non-null but empty still writes its key with an empty array; only null
        // leaves the key out.
        if (input.clientSubnets != null) {
            listField(CLIENTSUBNETS_DESCRIPTOR) {
                for (el0 in input.clientSubnets) {
                    serializeString(el0)
                }
            }
        }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        if (input.securityGroups != null) {
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el1 in input.securityGroups) {
                    serializeString(el1)
                }
            }
        }
        // Nested members are serialized by passing the matching document serializer as a function
        // reference, which writes the inner object under this key.
        input.storageInfo?.let { field(STORAGEINFO_DESCRIPTOR, it, ::serializeStorageInfoDocument) }
        input.connectivityInfo?.let { field(CONNECTIVITYINFO_DESCRIPTOR, it, ::serializeConnectivityInfoDocument) }
        if (input.zoneIds != null) {
            listField(ZONEIDS_DESCRIPTOR) {
                for (el2 in input.zoneIds) {
                    serializeString(el2)
                }
            }
        }
    }
}
