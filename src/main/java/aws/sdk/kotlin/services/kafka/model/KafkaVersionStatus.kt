/*
 * Turns version-status strings into typed values. fromValue matches only the exact strings
 * "ACTIVE" and "DEPRECATED" to their singleton objects, and wraps any other string, including a
 * lowercase one, in SdkUnknown. Because SdkUnknown keeps the raw string in value, an unrecognized
 * status is not lost.
 */
package aws.sdk.kotlin.services.kafka.model

public sealed class KafkaVersionStatus {
    public abstract val value: kotlin.String

    public object Active : KafkaVersionStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }
    public object Deprecated : KafkaVersionStatus() {
        override val value: kotlin.String = "DEPRECATED"

        override fun toString(): kotlin.String = "Deprecated"
    }
    public data class SdkUnknown(override val value: kotlin.String) : KafkaVersionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Creates an instance from a [value].
         */
        public fun fromValue(`value`: kotlin.String): KafkaVersionStatus = when(value) {
            "ACTIVE" -> Active
            "DEPRECATED" -> Deprecated
            else -> SdkUnknown(value)

        }

        /**
         * Returns all known variants.
         */
        public fun values(): kotlin.collections.List<KafkaVersionStatus> = values

        /**
         * Built on first use and lists only the two known singletons; SdkUnknown values never
         * appear here.
         */
        private val values: kotlin.collections.List<KafkaVersionStatus> by lazy {
            listOf(
                Active,
                Deprecated
            )
        }
    }
}
