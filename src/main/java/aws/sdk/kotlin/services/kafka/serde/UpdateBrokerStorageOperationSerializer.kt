/*
 * Builds the HTTP PUT request for a broker-storage update in the same order as the broker-count
 * serializer: method, then the URL from the cluster ARN, then a JSON body from a separate
 * function. The body function opens and closes the JSON object by hand and writes the volume-info
 * list element by element. It hands each element to a private extension that forwards it to a
 * shared document writer.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.BrokerEbsVolumeInfo
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateBrokerStorageOperationSerializer : HttpSerializer.NonStreaming<UpdateBrokerStorageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBrokerStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // paths
            run {
                // A null ARN stops the request with IllegalArgumentException before the URL or
                // body exists, since the path cannot be formed without it.
                if (input.clusterArn == null) {
                    throw kotlin.IllegalArgumentException("clusterArn is bound to the URI and must not be null")
                }
                
                // path segment
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v1"))
                    add(PercentEncoding.Path.encode("clusters"))
                    add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                    add(PercentEncoding.Path.encode("nodes"))
                    // The finished path is /v1/clusters/{clusterArn}/nodes/storage, and only the
                    // ARN uses label encoding.
                    add(PercentEncoding.Path.encode("storage"))
                }
            }
            
        }
        
        // input body
        val payload = serializeUpdateBrokerStorageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateBrokerStorageOperationBody(context: ExecutionContext, input: UpdateBrokerStorageRequest): ByteArray {
    val serializer = JsonSerializer()
    val CurrentVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val TargetBrokerEBSVolumeInfoDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetBrokerEBSVolumeInfo"))
    // The descriptors are rebuilt on every call and only tie each member to its JSON key and kind;
    // the ARN has none because it travels in the URL.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CurrentVersionDescriptor)
        field(TargetBrokerEBSVolumeInfoDescriptor)
    }

    // endStruct is called on the struct serializer that beginStruct returns, which closes the
    // object; this must happen before toByteArray reads the bytes.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.currentVersion?.let{field(CurrentVersionDescriptor, it)}
        // A null list leaves the key out entirely, while an empty list still writes
        // "targetBrokerEBSVolumeInfo":[]. Two entries produce an array of two objects in list
        // order.
        if (input.targetBrokerEbsVolumeInfo != null) {
            listField(TargetBrokerEBSVolumeInfoDescriptor) {
                for (el0 in input.targetBrokerEbsVolumeInfo) {
                    serializeTargetBrokerEbsVolumeInfo(el0)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}

/**
 * Writes one element of targetBrokerEBSVolumeInfo as a nested object. The receiver is the list
 * serializer that listField hands to its block.
 */
private fun Serializer.serializeTargetBrokerEbsVolumeInfo(input: BrokerEbsVolumeInfo) {
    // Passes this list serializer on, so each element is written into the array that listField
    // opened.
    serializeBrokerEbsVolumeInfoDocument(this, input)
}
