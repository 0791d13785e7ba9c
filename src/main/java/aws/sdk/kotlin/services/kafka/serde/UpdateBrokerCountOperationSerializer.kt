/*
 * Builds the HTTP PUT request for a broker-count update. The serializer class sets the method and
 * derives the URL path from the request's cluster ARN. It then hands the JSON body to the
 * top-level body function in this file. That function describes the two optional body fields with
 * descriptors and writes only the ones that are set, so the URL-bound ARN never appears in the
 * JSON.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UpdateBrokerCountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateBrokerCountOperationSerializer : HttpSerializer.NonStreaming<UpdateBrokerCountRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateBrokerCountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // paths
            run {
                // The ARN is the only variable path segment, so a null value fails with
                // IllegalArgumentException here, before any segment or body is produced.
                if (input.clusterArn == null) {
                    throw kotlin.IllegalArgumentException("clusterArn is bound to the URI and must not be null")
                }
                
                // path segment
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v1"))
                    add(PercentEncoding.Path.encode("clusters"))
                    // Unlike the fixed segments around it, the ARN is encoded as a label rather
                    // than with plain path encoding; the finished path is
                    // /v1/clusters/{clusterArn}/nodes/count.
                    add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                    add(PercentEncoding.Path.encode("nodes"))
                    add(PercentEncoding.Path.encode("count"))
                }
            }
            
        }
        
        // input body
        val payload = serializeUpdateBrokerCountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched and supplies the
            // JSON type only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateBrokerCountOperationBody(context: ExecutionContext, input: UpdateBrokerCountRequest): ByteArray {
    // pre-create a descriptor for each field we need to serialize
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val TARGETNUMBEROFBROKERNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetNumberOfBrokerNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTVERSION_DESCRIPTOR)
        field(TARGETNUMBEROFBROKERNODES_DESCRIPTOR)
    }
    val serializer = JsonSerializer()
    // function to serialize all members contained in the class to the payload 
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as JSON null; for example,
        // targetNumberOfBrokerNodes = 6 with no currentVersion yields
        // {"targetNumberOfBrokerNodes":6}.
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it)  }
        input.targetNumberOfBrokerNodes?.let { field(TARGETNUMBEROFBROKERNODES_DESCRIPTOR, it)  }
    }
    return serializer.toByteArray()
}
