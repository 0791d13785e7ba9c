/*
 * Reads one ClientVpcConnection object with string, timestamp and enum keys. The loop stores each
 * known key on the builder as it appears: creationTime is parsed as an ISO 8601 timestamp and
 * state is mapped through VpcConnectionState.fromValue, so a state string outside the known set
 * becomes SdkUnknown rather than failing. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClientVpcConnection
import aws.sdk.kotlin.services.kafka.model.VpcConnectionState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeClientVpcConnectionDocument(deserializer: Deserializer): ClientVpcConnection {
    val builder = ClientVpcConnection.Builder()
    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authentication"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val VPCCONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcConnectionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(VPCCONNECTIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeString()
                // Parses the value as ISO 8601 text, not as an epoch-seconds number.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // Read as a string first: "AVAILABLE" gives Available, while "PAUSED" gives
                // SdkUnknown("PAUSED").
                STATE_DESCRIPTOR.index -> builder.state = VpcConnectionState.fromValue(deserializeString())
                VPCCONNECTIONARN_DESCRIPTOR.index -> builder.vpcConnectionArn = deserializeString()
                // Ends the loop at the object's close; every other key falls to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
