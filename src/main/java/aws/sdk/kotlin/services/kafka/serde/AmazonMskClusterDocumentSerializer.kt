/*
 * Writes an AmazonMskCluster as a JSON object whose one key is mskClusterArn.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.AmazonMskCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAmazonMskClusterDocument(serializer: Serializer, input: AmazonMskCluster) {
    val MSKCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mskClusterArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MSKCLUSTERARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written only when non-null, so an unset ARN yields an empty object rather than a null
        // member.
        input.mskClusterArn?.let { field(MSKCLUSTERARN_DESCRIPTOR, it) }
    }
}
