/*
 * Reads one JSON object into an ApacheKafkaCluster with two string keys, apacheKafkaClusterId and
 * bootstrapBrokerString. Each key found is stored on the builder as it is reached, so key order in
 * the input does not matter, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ApacheKafkaCluster
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApacheKafkaClusterDocument(deserializer: Deserializer): ApacheKafkaCluster {
    val builder = ApacheKafkaCluster.Builder()
    val APACHEKAFKACLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apacheKafkaClusterId"))
    val BOOTSTRAPBROKERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerString"))

    // The index each descriptor carries is the one the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APACHEKAFKACLUSTERID_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APACHEKAFKACLUSTERID_DESCRIPTOR.index -> builder.apacheKafkaClusterId = deserializeString()
                BOOTSTRAPBROKERSTRING_DESCRIPTOR.index -> builder.bootstrapBrokerString = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key absent from the input leaves its builder field null.
    builder.correctErrors()
    return builder.build()
}
