// Stand-in for the runtime library that the client's files import: the small HTTP engine that the
// client sends with, on java.net.http.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

class HttpEngine {
    private val client = HttpClient.newHttpClient()

    /**
     * Sends [request] to the path and query of its URL under [endpoint] and reads the whole answer.
     */
    fun roundTrip(endpoint: String, request: HttpRequestBuilder): HttpCall {
        val bytes = request.body.readAll()
        val publisher = if (bytes == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(bytes)
        val sent = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url))
            .method(request.method.name, publisher)
            .apply { request.headers.values.forEach { (name, value) -> header(name, value) } }
            .build()
        // client.send blocks the calling thread, unlike the library's engines, whose round trip
        // suspends.
        val answer = client.send(sent, java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(answer.body()))
        return HttpCall(request, response)
    }
}
