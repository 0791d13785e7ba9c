// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers = HeadersBuilder()
}

class HeadersBuilder {
    val values = linkedMapOf<String, String>()

    /** Sets the header only when it has no value yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

/**
 * The path and query of a request; the engine puts them after the endpoint.
 */
class UrlBuilder {
    /**
     * This holds no scheme, host or port, unlike the library's URL builder; the engine takes those
     * from its endpoint.
     */
    val path = PathBuilder()
    val parameters = ParametersBuilder()

    /** The encoded path and, when there are parameters, the encoded query. */
    override fun toString(): String = path.encoded + parameters.encodedQuery().let { if (it.isEmpty()) "" else "?$it" }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()

class PathBuilder {
    /** The path as sent, already percent-encoded. */
    var encoded: String = ""

    /** Sets the path from segments that are already encoded. */
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = "/" + mutableListOf<String>().apply(block).joinToString("/")
    }
}

class ParametersBuilder {
    private val entries = mutableListOf<Pair<String, String>>()
    private var encoding = PercentEncoding.SmithyLabel

    inner class DecodedParameters {
        fun add(name: String, value: String) {
            entries.add(name to value)
        }
    }

    /** Adds parameters given as plain text; they are encoded with [encoding] when sent. */
    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        this.encoding = encoding
        DecodedParameters().block()
    }

    fun encodedQuery(): String = entries.joinToString("&") { (name, value) -> encoding.encode(name) + "=" + encoding.encode(value) }
}
