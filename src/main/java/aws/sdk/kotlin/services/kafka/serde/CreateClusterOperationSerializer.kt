/*
 * Turns a CreateClusterRequest into an HTTP POST to /v1/clusters whose body is a JSON object built
 * from the request members. The serializer class sets the method and path, then calls the private
 * body function, which returns the encoded bytes that become the request body. Members that are
 * null are left out of the JSON, and nested structures are handed to their own document
 * serializers by function reference. A fresh builder and serializer are created on every call, so
 * no state is shared between requests.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateClusterOperationSerializer : HttpSerializer.NonStreaming<CreateClusterRequest> {
    override fun serialize(context: ExecutionContext, input: CreateClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // POST /v1/clusters: no path label, every member goes into the body.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
            }
        }

        // The body is fully encoded into a byte array before it is attached, so the request body
        // has a fixed, known length.
        val payload = serializeCreateClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder and only adds the
            // JSON type when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

private fun serializeCreateClusterOperationBody(
    context: ExecutionContext,
    input: CreateClusterRequest,
): ByteArray {
    // Descriptors are rebuilt on each call, and each JsonSerialName gives the exact JSON key; for
    // example, clusterName "demo" is written as "clusterName":"demo".
    val serializer = JsonSerializer()
    val BROKERNODEGROUPINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("brokerNodeGroupInfo"))
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val CONFIGURATIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationInfo"))
    val ENCRYPTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionInfo"))
    val ENHANCEDMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enhancedMonitoring"))
    val KAFKAVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kafkaVersion"))
    val LOGGINGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingInfo"))
    val NUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfBrokerNodes"))
    val OPENMONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openMonitoring"))
    val REBALANCING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rebalancing"))
    val STORAGEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("storageMode"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor registers all thirteen field descriptors, so every key the body can
    // contain must appear here as well as in the struct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERNODEGROUPINFO_DESCRIPTOR)
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(CONFIGURATIONINFO_DESCRIPTOR)
        field(ENCRYPTIONINFO_DESCRIPTOR)
        field(ENHANCEDMONITORING_DESCRIPTOR)
        field(KAFKAVERSION_DESCRIPTOR)
        field(LOGGINGINFO_DESCRIPTOR)
        field(NUMBEROFBROKERNODES_DESCRIPTOR)
        field(OPENMONITORING_DESCRIPTOR)
        field(REBALANCING_DESCRIPTOR)
        field(STORAGEMODE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.also writes a field only when the member is non-null, so unset members are
        // omitted rather than written as JSON null.
        input.brokerNodeGroupInfo?.also { field(BROKERNODEGROUPINFO_DESCRIPTOR, it, ::serializeBrokerNodeGroupInfoDocument) }
        input.clientAuthentication?.also { field(CLIENTAUTHENTICATION_DESCRIPTOR, it, ::serializeClientAuthenticationDocument) }
        input.clusterName?.also { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.configurationInfo?.also { field(CONFIGURATIONINFO_DESCRIPTOR, it, ::serializeConfigurationInfoDocument) }
        input.encryptionInfo?.also { field(ENCRYPTIONINFO_DESCRIPTOR, it, ::serializeEncryptionInfoDocument) }
        // Enum members are written as their string value, not their Kotlin name.
        input.enhancedMonitoring?.also { field(ENHANCEDMONITORING_DESCRIPTOR, it.value) }
        input.kafkaVersion?.also { field(KAFKAVERSION_DESCRIPTOR, it) }
        input.loggingInfo?.also { field(LOGGINGINFO_DESCRIPTOR, it, ::serializeLoggingInfoDocument) }
        // numberOfBrokerNodes is written as a JSON number; a value of 0 is still written, since
        // only null is skipped.
        input.numberOfBrokerNodes?.also { field(NUMBEROFBROKERNODES_DESCRIPTOR, it) }
        input.openMonitoring?.also { field(OPENMONITORING_DESCRIPTOR, it, ::serializeOpenMonitoringInfoDocument) }
        input.rebalancing?.also { field(REBALANCING_DESCRIPTOR, it, ::serializeRebalancingDocument) }
        input.storageMode?.also { field(STORAGEMODE_DESCRIPTOR, it.value) }
        // Tags are guarded by an explicit null check; an empty map still calls mapField with no
        // entries and so produces "tags":{} instead of omitting the key.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, so {"env":"dev"} becomes
                // "tags":{"env":"dev"}.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // Returns the bytes the JSON serializer has built up in the struct block above.
    return serializer.toByteArray()
}
