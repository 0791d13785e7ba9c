// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the next value of a document.
 */
interface PrimitiveDeserializer {
    fun deserializeString(): String

    fun deserializeInt(): Int

    fun deserializeLong(): Long

    fun deserializeDouble(): Double

    fun deserializeBoolean(): Boolean

    /** A base64 blob. */
    fun deserializeByteArray(): ByteArray

    fun deserializeInstant(format: TimestampFormat): Instant
}

/**
 * Reads structs, lists and maps from one document, in order: a nested shape is read from the same
 * deserializer as the shape that holds it.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next field's descriptor, [UNKNOWN_FIELD] for a key the descriptor does
         * not name, or null at the end of the struct.
         */
        fun findNextFieldIndex(): Int?

        fun skipValue()

        companion object {
            const val UNKNOWN_FIELD = Int.MIN_VALUE
        }
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean

        /** False when the next element is null. */
        fun nextHasValue(): Boolean
    }

    interface EntryIterator : PrimitiveDeserializer {
        fun hasNextEntry(): Boolean

        fun key(): String

        /** False when the next entry's value is null. */
        fun nextHasValue(): Boolean
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
