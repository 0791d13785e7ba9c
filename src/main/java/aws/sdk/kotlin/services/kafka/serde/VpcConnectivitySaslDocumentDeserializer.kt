/*
 * Reads the sasl object, whose iam and scram keys each hold an object with an enabled flag, read
 * by deserializeVpcConnectivityIamDocument and deserializeVpcConnectivityScramDocument.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.VpcConnectivitySasl
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcConnectivitySaslDocument(deserializer: Deserializer): VpcConnectivitySasl {
    val builder = VpcConnectivitySasl.Builder()
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val SCRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scram"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAM_DESCRIPTOR)
        field(SCRAM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both nested readers share this deserializer, so each consumes its object and
                // returns with the stream at the next key here.
                IAM_DESCRIPTOR.index -> builder.iam = deserializeVpcConnectivityIamDocument(deserializer)
                SCRAM_DESCRIPTOR.index -> builder.scram = deserializeVpcConnectivityScramDocument(deserializer)
                // Keys other than iam and scram are skipped until the object ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
