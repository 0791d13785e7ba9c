/*
 * Writes a KafkaCluster as a JSON object of up to five nested structures, each handed to its own
 * document serializer. Three of these serializers are defined alongside it: client authentication,
 * encryption in transit and VPC config. Only non-null fields are written.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.KafkaCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKafkaClusterDocument(serializer: Serializer, input: KafkaCluster) {
    val AMAZONMSKCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonMskCluster"))
    val APACHEKAFKACLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apacheKafkaCluster"))
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val ENCRYPTIONINTRANSIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionInTransit"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    // The descriptor lists every key the object may carry. Which keys actually appear depends on
    // the null checks below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONMSKCLUSTER_DESCRIPTOR)
        field(APACHEKAFKACLUSTER_DESCRIPTOR)
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
        field(ENCRYPTIONINTRANSIT_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If both amazonMskCluster and apacheKafkaCluster are set, both are written, because
        // nothing here chooses between them.
        input.amazonMskCluster?.let { field(AMAZONMSKCLUSTER_DESCRIPTOR, it, ::serializeAmazonMskClusterDocument) }
        input.apacheKafkaCluster?.let { field(APACHEKAFKACLUSTER_DESCRIPTOR, it, ::serializeApacheKafkaClusterDocument) }
        // Client authentication goes through serializeKafkaClusterClientAuthenticationDocument,
        // which writes its own nested saslScram and mtls objects.
        input.clientAuthentication?.let { field(CLIENTAUTHENTICATION_DESCRIPTOR, it, ::serializeKafkaClusterClientAuthenticationDocument) }
        input.encryptionInTransit?.let { field(ENCRYPTIONINTRANSIT_DESCRIPTOR, it, ::serializeKafkaClusterEncryptionInTransitDocument) }
        // Inside the VPC-config serializer, a null inner list drops only that inner key, never the
        // vpcConfig object itself.
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeKafkaClusterClientVpcConfigDocument) }
    }
}
