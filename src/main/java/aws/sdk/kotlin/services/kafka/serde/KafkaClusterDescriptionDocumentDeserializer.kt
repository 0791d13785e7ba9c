/*
 * Reads one JSON object into a KafkaClusterDescription by sending each known key to its own
 * reader. Nested structures go to their own document deserializers, which share the same
 * deserializer. One of these is the VPC config reader defined alongside this function. The alias
 * is read as a plain string from the field iterator. Unknown keys are skipped, and the loop ends
 * when no fields remain; correctErrors and build then run in that order.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaClusterDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeKafkaClusterDescriptionDocument(deserializer: Deserializer): KafkaClusterDescription {
    val builder = KafkaClusterDescription.Builder()
    val AMAZONMSKCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonMskCluster"))
    val APACHEKAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apacheKafkaCluster"))
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val ENCRYPTIONINTRANSIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionInTransit"))
    val KAFKACLUSTERALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaClusterAlias"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONMSKCLUSTER_DESCRIPTOR)
        field(APACHEKAFKACLUSTER_DESCRIPTOR)
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
        field(ENCRYPTIONINTRANSIT_DESCRIPTOR)
        field(KAFKACLUSTERALIAS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    // The iterator has to exist before any key is read, since it tracks position inside this
    // object.
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // Each nested reader consumes its whole sub-object from the shared deserializer, so
            // the next findNextFieldIndex resumes at this object's following key.
            AMAZONMSKCLUSTER_DESCRIPTOR.index -> builder.amazonMskCluster = deserializeAmazonMskClusterDocument(deserializer)
            APACHEKAFKACLUSTER_DESCRIPTOR.index -> builder.apacheKafkaCluster = deserializeApacheKafkaClusterDocument(deserializer)
            CLIENTAUTHENTICATION_DESCRIPTOR.index -> builder.clientAuthentication = deserializeKafkaClusterClientAuthenticationDocument(deserializer)
            ENCRYPTIONINTRANSIT_DESCRIPTOR.index -> builder.encryptionInTransit = deserializeKafkaClusterEncryptionInTransitDocument(deserializer)
            // The only scalar field, so it is read straight from the iterator instead of through a
            // separate document function.
            KAFKACLUSTERALIAS_DESCRIPTOR.index -> builder.kafkaClusterAlias = fieldIterator.deserializeString()
            VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeKafkaClusterClientVpcConfigDocument(deserializer)
            // Reaching the end of the object is the only exit from this loop.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
    // A key absent from the input leaves that builder property unassigned here.
    builder.correctErrors()
    return builder.build()
}
