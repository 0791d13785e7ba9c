/*
 * Writes an ApacheKafkaCluster as a JSON object with apacheKafkaClusterId and
 * bootstrapBrokerString, writing each one only when it is set.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ApacheKafkaCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApacheKafkaClusterDocument(serializer: Serializer, input: ApacheKafkaCluster) {
    val APACHEKAFKACLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apacheKafkaClusterId"))
    val BOOTSTRAPBROKERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bootstrapBrokerString"))
    // These key names match the ones deserializeApacheKafkaClusterDocument reads, which lets a
    // written object be read back.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APACHEKAFKACLUSTERID_DESCRIPTOR)
        field(BOOTSTRAPBROKERSTRING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out: with only the ID set, the output has an apacheKafkaClusterId
        // key and no bootstrapBrokerString key.
        input.apacheKafkaClusterId?.let { field(APACHEKAFKACLUSTERID_DESCRIPTOR, it) }
        input.bootstrapBrokerString?.let { field(BOOTSTRAPBROKERSTRING_DESCRIPTOR, it) }
    }
}
