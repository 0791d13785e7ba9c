/*
 * Reads one JSON object into an AmazonMskCluster, taking only the mskClusterArn key. A loop asks
 * the deserializer for the next known field, stores a match in the builder, skips any other key
 * and stops at the object's end; correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.AmazonMskCluster
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAmazonMskClusterDocument(deserializer: Deserializer): AmazonMskCluster {
    val builder = AmazonMskCluster.Builder()
    val MSKCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mskClusterArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MSKCLUSTERARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result ends the object; any other key's value is skipped, so unknown keys do
            // not stop the read.
            when (findNextFieldIndex()) {
                MSKCLUSTERARN_DESCRIPTOR.index -> builder.mskClusterArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
