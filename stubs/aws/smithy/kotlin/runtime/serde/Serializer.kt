// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes values to a document.
 */
interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    fun serializeString(value: String)

    fun serializeInt(value: Int)

    fun serializeLong(value: Long)

    fun serializeBoolean(value: Boolean)
}

/**
 * Writes the fields of one struct; each field is named by its descriptor.
 */
interface StructSerializer : Serializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    fun field(descriptor: SdkFieldDescriptor, value: Int)

    fun field(descriptor: SdkFieldDescriptor, value: Long)

    fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)

    /**
     * Writes the field's name; the value that follows is written by the caller.
     */
    fun fieldName(descriptor: SdkFieldDescriptor)

    fun endStruct()
}

/**
 * Writes the elements of a list.
 */
interface ListSerializer : Serializer

/**
 * Writes the entries of a map with string keys.
 */
interface MapSerializer : Serializer {
    fun entry(key: String, value: String?)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * Writes a nested struct field with the shape's own document serializer.
 */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    fieldName(descriptor)
    serializeFn(this, value)
}
