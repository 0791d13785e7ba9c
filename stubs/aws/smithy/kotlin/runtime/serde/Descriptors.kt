// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The kind of value a field holds.
 */
enum class SerialKind { String, Integer, Long, Double, Boolean, Enum, Timestamp, Blob, List, Map, Struct }

/**
 * A property of a field, such as its JSON name.
 */
interface FieldTrait

/**
 * One field of a shape. Its [index] is its position in the [SdkObjectDescriptor] that registers it.
 */
class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    var index: Int = -1
        internal set

    val serialName: String
        get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
            ?: throw IllegalStateException("field has no JsonSerialName")
}

/**
 * The fields of one shape.
 */
class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/**
 * A payload that does not hold what the shape expects.
 */
class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
