/*
 * Builds the GET request that lists SCRAM secrets for one cluster. It checks that the cluster ARN
 * is present, adds the optional paging values as query parameters, and sets the path
 * /v1/clusters/{clusterArn}/scram-secrets.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.ListScramSecretsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListScramSecretsOperationSerializer : HttpSerializer.NonStreaming<ListScramSecretsRequest> {
    override fun serialize(context: ExecutionContext, input: ListScramSecretsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN fills a path segment, so a null value cannot form the URL; the check runs
            // before any parameter or segment is added.
            if (input.clusterArn == null) throw kotlin.IllegalArgumentException("clusterArn is bound to the URI and must not be null")
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each query parameter is added only when it is set; a maxResults of 25 becomes
                // the string "25".
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("clusters"))
                add(PercentEncoding.SmithyLabel.encode(input.clusterArn))
                add(PercentEncoding.Path.encode("scram-secrets"))
            }
        }
        return builder
    }
}
