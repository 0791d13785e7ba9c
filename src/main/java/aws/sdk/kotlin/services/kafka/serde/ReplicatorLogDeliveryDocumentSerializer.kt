/*
 * Writes a ReplicatorLogDelivery as a JSON object whose present members are nested objects,
 * handing each non-null part to the serializer function for its type.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplicatorLogDeliveryDocument(serializer: Serializer, input: ReplicatorLogDelivery) {
    val CLOUDWATCHLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogs"))
    val FIREHOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firehose"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGS_DESCRIPTOR)
        field(FIREHOSE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field overload imported from the serde package takes a function reference that
        // writes the nested value under the descriptor's key; a null part writes nothing, so an
        // all-null input yields an empty object.
        input.cloudWatchLogs?.let { field(CLOUDWATCHLOGS_DESCRIPTOR, it, ::serializeReplicatorCloudWatchLogsDocument) }
        input.firehose?.let { field(FIREHOSE_DESCRIPTOR, it, ::serializeReplicatorFirehoseDocument) }
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeReplicatorS3Document) }
    }
}
