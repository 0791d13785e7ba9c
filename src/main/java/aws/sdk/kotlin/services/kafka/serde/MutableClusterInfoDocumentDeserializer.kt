/*
 * Reads a MutableClusterInfo JSON object in one pass over its keys. Each key is matched to one of
 * seven field descriptors and decoded by kind: nested structs and list elements go to their own
 * document readers, and enum strings become model enums. Members absent from the input are never
 * assigned on the builder, and a key seen twice keeps its last value. correctErrors runs on the
 * builder before build, so the returned object reflects both steps.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerEbsVolumeInfo
import aws.sdk.kotlin.services.kafka.model.EnhancedMonitoring
import aws.sdk.kotlin.services.kafka.model.MutableClusterInfo
import aws.sdk.kotlin.services.kafka.model.StorageMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MutableClusterInfo object; the volume list arrives under the key brokerEBSVolumeInfo.
 */
internal fun deserializeMutableClusterInfoDocument(deserializer: Deserializer): MutableClusterInfo {
    val builder = MutableClusterInfo.Builder()
    val BROKEREBSVOLUMEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("brokerEBSVolumeInfo"))
    val CONNECTIVITYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivityInfo"))
    val ENHANCEDMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enhancedMonitoring"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val KAFKAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaVersion"))
    val NUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfBrokerNodes"))
    val STORAGEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageMode"))
    // Every descriptor that the when branches below compare against is registered here, because
    // matching uses the index each descriptor holds in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKEREBSVOLUMEINFO_DESCRIPTOR)
        field(CONNECTIVITYINFO_DESCRIPTOR)
        field(ENHANCEDMONITORING_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(KAFKAVERSION_DESCRIPTOR)
        field(NUMBEROFBROKERNODES_DESCRIPTOR)
        field(STORAGEMODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer. An empty array gives an empty
                // list, and each element must be a non-null object. For example, [{..},{..}]
                // yields two entries, while [{..}, null] fails on the second element with
                // DeserializationException, and no partial list reaches the builder.
                BROKEREBSVOLUMEINFO_DESCRIPTOR.index -> builder.brokerEbsVolumeInfo = deserializer.deserializeList(BROKEREBSVOLUMEINFO_DESCRIPTOR) {
                        val col0 = mutableListOf<BrokerEbsVolumeInfo>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBrokerEbsVolumeInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'BrokerEBSVolumeInfo'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                CONNECTIVITYINFO_DESCRIPTOR.index -> builder.connectivityInfo = deserializeConnectivityInfoDocument(deserializer)
                // enhancedMonitoring arrives as a string and is mapped through
                // EnhancedMonitoring.fromValue. storageMode below is handled the same way with
                // StorageMode.fromValue.
                ENHANCEDMONITORING_DESCRIPTOR.index -> builder.enhancedMonitoring = deserializeString().let { EnhancedMonitoring.fromValue(it) }
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                KAFKAVERSION_DESCRIPTOR.index -> builder.kafkaVersion = deserializeString()
                NUMBEROFBROKERNODES_DESCRIPTOR.index -> builder.numberOfBrokerNodes = deserializeInt()
                STORAGEMODE_DESCRIPTOR.index -> builder.storageMode = deserializeString().let { StorageMode.fromValue(it) }
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the whole object has been consumed and before build, so any
    // adjustment it makes sees every member read above.
    builder.correctErrors()
    return builder.build()
}
