// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use. JSON is written by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/**
 * Writes one JSON document; structs, lists and maps nest in the order they are begun.
 */
class JsonSerializer : StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() = generator.writeEndObject()

    override fun serializeString(value: String) = generator.writeString(value)

    override fun serializeInt(value: Int) = generator.writeNumber(value)

    override fun serializeLong(value: Long) = generator.writeNumber(value)

    override fun serializeBoolean(value: Boolean) = generator.writeBoolean(value)

    override fun fieldName(descriptor: SdkFieldDescriptor) = generator.writeFieldName(descriptor.serialName)

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        fieldName(descriptor)
        serializeString(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        fieldName(descriptor)
        serializeInt(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Long) {
        fieldName(descriptor)
        serializeLong(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        fieldName(descriptor)
        serializeBoolean(value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        fieldName(descriptor)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        fieldName(descriptor)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else generator.writeString(value)
    }

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
