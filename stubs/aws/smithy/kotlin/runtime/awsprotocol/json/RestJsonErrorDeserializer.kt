// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use. JSON is read by jackson-core.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a restJson1 error answer: the code from the `X-Amzn-ErrorType` header, else from the body's
 * `code` or `__type`; the message from the body's `message` or `Message`. A body that is not a JSON
 * object throws.
 */
object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val members = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            val parser = JsonFactory().createParser(payload)
            if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (parser.nextToken() == JsonToken.VALUE_STRING) members[name] = parser.text else parser.skipChildren()
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: members["code"] ?: members["__type"]
        return ErrorDetails(code?.let(::sanitize), members["message"] ?: members["Message"])
    }

    // A code may come as "namespace#Code" or "Code:extra"; only "Code" names the error.
    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
