// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The error code and message that a service's error answer carries.
 */
class ErrorDetails(val code: String?, val message: String?)

/**
 * The same response with [payload] as its body, which has already been read from the wire.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/**
 * Stores the response and, when known, the error code and message on the exception.
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = it }
}
