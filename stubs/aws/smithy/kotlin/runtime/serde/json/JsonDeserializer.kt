// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use. JSON is read by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.util.Base64

/**
 * Reads one JSON document as a stream of tokens. A struct member whose value is null is passed over
 * as if it were absent; an empty payload reads as an empty struct.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)

    // The token of the next value when it has been read ahead, else null.
    private var peeked: JsonToken? = null

    // The descriptors of the structs being read, innermost last; null for a struct that is absent.
    private val structs = ArrayDeque<SdkObjectDescriptor?>()

    private var currentKey: String? = null

    private fun nextValue(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun expect(token: JsonToken?, vararg wanted: JsonToken): JsonToken {
        if (token == null || token !in wanted) {
            throw DeserializationException("expected ${wanted.joinToString(" or ")} but found $token at ${parser.currentLocation()}")
        }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val token = nextValue()
        structs.addLast(if (token == null || token == JsonToken.VALUE_NULL) null else descriptor.also { expect(token, JsonToken.START_OBJECT) })
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = structs.last() ?: return null.also { structs.removeLast() }
        while (true) {
            val token = expect(parser.nextToken(), JsonToken.FIELD_NAME, JsonToken.END_OBJECT)
            if (token == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            val value = parser.nextToken()
            if (value == JsonToken.VALUE_NULL) continue
            peeked = value
            return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        nextValue()
        parser.skipChildren()
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(nextValue(), JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean {
        val token = parser.nextToken()
        if (token == JsonToken.END_ARRAY) return false
        peeked = token
        return true
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(nextValue(), JsonToken.START_OBJECT)
        return this
    }

    override fun hasNextEntry(): Boolean {
        val token = expect(parser.nextToken(), JsonToken.FIELD_NAME, JsonToken.END_OBJECT)
        if (token == JsonToken.END_OBJECT) return false
        currentKey = parser.currentName()
        return true
    }

    override fun key(): String = currentKey ?: throw DeserializationException("no map entry")

    override fun nextHasValue(): Boolean {
        val token = nextValue()
        peeked = token
        return token != JsonToken.VALUE_NULL
    }

    override fun deserializeString(): String {
        expect(nextValue(), JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(nextValue(), JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(nextValue(), JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeDouble(): Double {
        expect(nextValue(), JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean =
        expect(nextValue(), JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeByteArray(): ByteArray = Base64.getDecoder().decode(deserializeString())

    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.fromIso8601(deserializeString())
}
