// Stand-in for the managed Kafka service, written for this project's tests and example: it is not
// the service. This file holds the wire helpers: JSON trees, restJson1 errors, the parsed request
// and paging.
package kafkastandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.temporal.ChronoUnit

internal val JSON = ObjectMapper()

/**
 * Every ARN here carries this fixed account and the region "local"; the real service puts the
 * caller's own account and actual region in its ARNs.
 */
internal const val ACCOUNT = "000000000000"

/** An ARN of the stand-in, e.g. `arn:aws:kafka:local:000000000000:cluster/<name>/<uuid>`. */
internal fun arn(kind: String, vararg parts: String): String =
    "arn:aws:kafka:local:$ACCOUNT:$kind/" + parts.joinToString("/")

/** ISO 8601 in whole seconds, e.g. `2026-12-12T16:00:00Z`. */
internal fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

/** An error answered in restJson1 form: status, `X-Amzn-ErrorType: code`, `{"message", "invalidParameter"}`. */
internal class ApiError(val status: Int, val code: String, message: String, val invalidParameter: String? = null) :
    RuntimeException(message)

internal fun badRequest(message: String, parameter: String? = null): Nothing =
    throw ApiError(400, "BadRequestException", message, parameter)

internal fun notFound(message: String, parameter: String? = null): Nothing =
    throw ApiError(404, "NotFoundException", message, parameter)

/** A JSON object of the members that are not null; a JsonNode goes in as it is, anything else through Jackson. */
internal fun obj(vararg members: Pair<String, Any?>): ObjectNode {
    val node = JSON.createObjectNode()
    for ((key, value) in members) {
        if (value == null || (value is JsonNode && (value.isNull || value.isMissingNode))) continue
        node.set<JsonNode>(key, value as? JsonNode ?: JSON.valueToTree(value))
    }
    return node
}

/** The object member [name], created when absent. */
internal fun ObjectNode.child(name: String): ObjectNode = get(name) as? ObjectNode ?: putObject(name)

internal fun ObjectNode.str(name: String, required: Boolean = false): String? {
    val v = get(name)
    if (v == null || v.isNull) return if (required) badRequest("$name is required", name) else null
    if (!v.isTextual) badRequest("$name must be a string", name)
    if (required && v.textValue().isEmpty()) badRequest("$name must not be empty", name)
    return v.textValue()
}

internal fun ObjectNode.int(name: String, required: Boolean = false): Int? {
    val v = get(name)
    if (v == null || v.isNull) return if (required) badRequest("$name is required", name) else null
    if (!v.isIntegralNumber || !v.canConvertToInt()) badRequest("$name must be an integer", name)
    return v.intValue()
}

internal fun ObjectNode.objOrNull(name: String): ObjectNode? {
    val v = get(name)
    if (v == null || v.isNull) return null
    return v as? ObjectNode ?: badRequest("$name must be an object", name)
}

internal fun ObjectNode.arr(name: String, required: Boolean = false): ArrayNode? {
    val v = get(name)
    if (v == null || v.isNull) return if (required) badRequest("$name is required", name) else null
    return v as? ArrayNode ?: badRequest("$name must be a list", name)
}

/** The request's `tags` map (string values), copied; empty when absent. */
internal fun ObjectNode.tags(): ObjectNode {
    val tags = objOrNull("tags") ?: return JSON.createObjectNode()
    tags.properties().forEach { if (!it.value.isTextual) badRequest("tag ${it.key} must have a string value", "tags") }
    return tags.deepCopy()
}

/** Decodes %XX escapes as UTF-8; '+' stays '+'. A malformed escape is a bad request. */
internal fun percentDecode(s: String): String {
    if ('%' !in s) return s
    val out = ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        if (s[i] == '%') {
            val hi = if (i + 2 < s.length) Character.digit(s[i + 1], 16) else -1
            val lo = if (hi >= 0) Character.digit(s[i + 2], 16) else -1
            if (lo < 0) badRequest("Malformed percent-encoding in '$s'")
            out.write(hi * 16 + lo)
            i += 3
        } else {
            val j = s.indexOf('%', i).let { if (it < 0) s.length else it }
            out.write(s.substring(i, j).toByteArray(Charsets.UTF_8))
            i = j
        }
    }
    return out.toString(Charsets.UTF_8)
}

/** One request: method, decoded path segments, decoded query, labels of the matched route, JSON body. */
internal class Call(val method: String, val rawPath: String, rawQuery: String?, private val rawBody: ByteArray) {
    val segments: List<String> = rawPath.split('/').drop(1)
        .let { if (it.size > 1 && it.last().isEmpty()) it.dropLast(1) else it }
        .map(::percentDecode)

    val query: Map<String, String> = (rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { percentDecode(it.substringBefore('=')) to percentDecode(it.substringAfter('=', "")) }
        .reversed().toMap()

    var labels: Map<String, String> = emptyMap()

    fun label(name: String): String = labels.getValue(name)

    /** The body as a JSON object; an empty body is `{}`, anything but a JSON object is a bad request. */
    val body: ObjectNode by lazy {
        if (rawBody.all { it.toInt().toChar().isWhitespace() }) return@lazy JSON.createObjectNode()
        val tree = try {
            JSON.readTree(rawBody)
        } catch (e: Exception) {
            badRequest("The request body is not valid JSON: ${e.message?.lineSequence()?.first()}")
        }
        tree as? ObjectNode ?: badRequest("The request body must be a JSON object")
    }

    /** Labels of [pattern] (segments, `{name}` for a label) when the path matches it, else null. */
    fun match(pattern: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val found = HashMap<String, String>()
        for ((p, s) in pattern.zip(segments)) {
            if (p.startsWith("{")) found[p.trim('{', '}')] = s else if (p != s) return null
        }
        return found
    }

    /**
     * One page of [items] under [key], with `nextToken` when more follow. The token is the index of
     * the next item as a string; without `maxResults` the page holds all the rest.
     */
    fun page(key: String, items: List<JsonNode>): ObjectNode {
        // The token is a plain item index a caller could forge; the real service returns tokens
        // that callers must treat as opaque.
        val start = query["nextToken"]?.let { t ->
            t.toIntOrNull()?.takeIf { it in 0..items.size } ?: badRequest("Invalid nextToken '$t'", "nextToken")
        } ?: 0
        val max = query["maxResults"]?.let { m ->
            m.toIntOrNull()?.takeIf { it >= 1 } ?: badRequest("maxResults must be a positive integer", "maxResults")
        } ?: Int.MAX_VALUE
        val end = if (items.size - start > max) start + max else items.size
        return obj(
            key to JSON.createArrayNode().addAll(items.subList(start, end)),
            "nextToken" to if (end < items.size) end.toString() else null,
        )
    }
}
