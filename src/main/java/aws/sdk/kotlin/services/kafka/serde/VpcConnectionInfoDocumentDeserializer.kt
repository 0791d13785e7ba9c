/*
 * Reads a VpcConnectionInfo JSON object made of two strings, a timestamp and a nested userIdentity
 * object, which is handed to deserializeUserIdentityDocument. Keys are matched against local
 * descriptors, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectionInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one VpcConnectionInfo object; creationTime is ISO 8601 text.
 */
internal fun deserializeVpcConnectionInfoDocument(deserializer: Deserializer): VpcConnectionInfo {
    val builder = VpcConnectionInfo.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val USERIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userIdentity"))
    val VPCCONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcConnectionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(USERIDENTITY_DESCRIPTOR)
        field(VPCCONNECTIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is parsed only as ISO 8601; the descriptor's Timestamp kind does
                // not choose the format here.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // The nested reader gets the same deserializer, so it picks up at the userIdentity
                // value and leaves the stream at the next key of this object.
                USERIDENTITY_DESCRIPTOR.index -> builder.userIdentity = deserializeUserIdentityDocument(deserializer)
                VPCCONNECTIONARN_DESCRIPTOR.index -> builder.vpcConnectionArn = deserializeString()
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs even when the object had no known keys.
    builder.correctErrors()
    return builder.build()
}
