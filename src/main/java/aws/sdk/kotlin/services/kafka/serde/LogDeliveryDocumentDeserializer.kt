/*
 * Reads a LogDelivery JSON object, filling its only member, replicatorLogDelivery, through the
 * nested document reader and skipping any other key. The builder then goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.LogDelivery
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogDeliveryDocument(deserializer: Deserializer): LogDelivery {
    val builder = LogDelivery.Builder()
    val REPLICATORLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("replicatorLogDelivery"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATORLOGDELIVERY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the object's end. A repeated
        // replicatorLogDelivery key is read again, and the later value replaces the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REPLICATORLOGDELIVERY_DESCRIPTOR.index -> builder.replicatorLogDelivery = deserializeReplicatorLogDeliveryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
