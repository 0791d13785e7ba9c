// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

enum class HttpMethod { GET, POST, PUT, DELETE }

/**
 * The body of a request or response: bytes, or nothing.
 */
sealed class HttpBody {
    abstract fun readAll(): ByteArray?

    object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names are matched without regard to case.
 */
class Headers(values: Map<String, List<String>>) {
    private val values = values.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

/**
 * A request and the response it got.
 */
data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
