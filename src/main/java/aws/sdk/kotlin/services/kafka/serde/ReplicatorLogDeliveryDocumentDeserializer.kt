/*
 * Reads a ReplicatorLogDelivery whose three keys each hold a nested object, delegating
 * "cloudWatchLogs", "firehose" and "s3" to the matching document deserializers and storing each
 * result on the builder.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplicatorLogDeliveryDocument(deserializer: Deserializer): ReplicatorLogDelivery {
    val builder = ReplicatorLogDelivery.Builder()
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested readers receive the outer deserializer, not this struct iterator, so
                // each opens its own struct on the same token stream and returns after consuming
                // that object's closing brace, leaving this loop at the next key.
                CLOUDWATCHLOGS_DESCRIPTOR.index -> builder.cloudWatchLogs = deserializeReplicatorCloudWatchLogsDocument(deserializer)
                FIREHOSE_DESCRIPTOR.index -> builder.firehose = deserializeReplicatorFirehoseDocument(deserializer)
                S3_DESCRIPTOR.index -> builder.s3 = deserializeReplicatorS3Document(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
