// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.time

/**
 * The wire formats of a timestamp.
 */
enum class TimestampFormat { ISO_8601 }

/**
 * A point in time, backed by [java.time.Instant].
 */
class Instant(private val value: java.time.Instant) {
    val epochSeconds: Long get() = value.epochSecond

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * ISO 8601, as the service writes it.
     */
    override fun toString(): String = value.toString()

    companion object {
        fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())
    }
}
