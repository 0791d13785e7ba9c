/*
 * Reads a VpcConfig JSON object whose two fields are lists of strings. Each list is read in full
 * into a new mutable list and then assigned to the builder. The builder is corrected and built
 * once the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcConfigDocument(deserializer: Deserializer): VpcConfig {
    val builder = VpcConfig.Builder()
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETIDS_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer with the list's own descriptor;
                // if subnetIds appears twice, the later list replaces the earlier one.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null element fails the whole read instead of being dropped,
                            // so ["a",null] throws rather than giving ["a"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Same element rule as subnetIds: every element must be a non-null string.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Unknown keys are skipped; null from findNextFieldIndex ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
