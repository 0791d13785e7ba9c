/*
 * Reads a ClusterOperationV2Serverless object whose only known key is vpcConnectionInfo. That
 * value goes to the VPC connection reader on the same deserializer, and every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ClusterOperationV2Serverless
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ClusterOperationV2Serverless object.
 */
internal fun deserializeClusterOperationV2ServerlessDocument(deserializer: Deserializer): ClusterOperationV2Serverless {
    val builder = ClusterOperationV2Serverless.Builder()
    val VPCCONNECTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConnectionInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VPCCONNECTIONINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated vpcConnectionInfo key is read twice, and the second result replaces
                // the first.
                VPCCONNECTIONINFO_DESCRIPTOR.index -> builder.vpcConnectionInfo = deserializeVpcConnectionInfoDocument(deserializer)
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // With no known key present, build runs on an empty builder after correctErrors.
    builder.correctErrors()
    return builder.build()
}
