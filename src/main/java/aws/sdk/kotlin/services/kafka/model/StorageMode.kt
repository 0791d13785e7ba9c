/*
 * Maps storage mode wire strings to the Local and Tiered singletons, and keeps any other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Storage mode of a cluster.
 */
public sealed class StorageMode {
    public abstract val value: kotlin.String

    public object Local : StorageMode() {
        override val value: kotlin.String = "LOCAL"

        /**
         * Returns the object name, not the wire string.
         */
        override fun toString(): kotlin.String = "Local"
    }
    public object Tiered : StorageMode() {
        override val value: kotlin.String = "TIERED"

        override fun toString(): kotlin.String = "Tiered"
    }
    public data class SdkUnknown(override val value: kotlin.String) : StorageMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "TIERED" gives Tiered, while "tiered" gives
         * SdkUnknown("tiered").
         */
        public fun fromValue(`value`: kotlin.String): StorageMode = when(value) {
            "LOCAL" -> Local
            "TIERED" -> Tiered
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<StorageMode> = values

        /**
         * Created once, on the first call to values(), and holds only the two known modes.
         */
        private val values: kotlin.collections.List<StorageMode> by lazy {
            listOf(
                Local,
                Tiered
            )
        }
    }
}
