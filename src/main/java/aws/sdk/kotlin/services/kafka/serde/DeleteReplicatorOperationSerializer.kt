/*
 * Builds the HTTP DELETE request for deleting a replicator: the replicator ARN becomes the last
 * path segment under replication/v1/replicators, and an optional currentVersion is sent as a query
 * parameter, with no body set.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.DeleteReplicatorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteReplicatorOperationSerializer : HttpSerializer.NonStreaming<DeleteReplicatorRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteReplicatorRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Checked before any segment is added, so a null ARN throws IllegalArgumentException
            // rather than producing a path that lacks its final label.
            requireNotNull(input.replicatorArn) { "replicatorArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("replication"))
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("replicators"))
                // Fixed segments use path encoding while the ARN is label-encoded as one segment;
                // for ARN X the path is /replication/v1/replicators/ followed by encoded X.
                add(PercentEncoding.SmithyLabel.encode(input.replicatorArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When currentVersion is null the parameter is left out entirely, so no empty
                // currentVersion entry appears in the query string.
                if (input.currentVersion != null) {
                    add("currentVersion", input.currentVersion)
                }
            }
        }

        return builder
    }
}
