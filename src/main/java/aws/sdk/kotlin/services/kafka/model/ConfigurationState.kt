/*
 * Maps configuration state strings onto the Active, DeleteFailed and Deleting singletons, and
 * wraps any other string in SdkUnknown. fromValue parses a string, value gives the wire text back,
 * and values() lists only the three known states.
 */
package aws.sdk.kotlin.services.kafka.model

public sealed class ConfigurationState {
    /**
     * Exact wire text. For DeleteFailed it is DELETE_FAILED, while toString gives DeleteFailed.
     */
    public abstract val value: kotlin.String

    public object Active : ConfigurationState() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }
    public object DeleteFailed : ConfigurationState() {
        override val value: kotlin.String = "DELETE_FAILED"

        override fun toString(): kotlin.String = "DeleteFailed"
    }
    public object Deleting : ConfigurationState() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }
    /**
     * A data class, so SdkUnknown values holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConfigurationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "DELETE_FAILED" hits its own branch. "DELETEFAILED" does not, and becomes
         * SdkUnknown("DELETEFAILED").
         */
        public fun fromValue(`value`: kotlin.String): ConfigurationState = when(value) {
            "ACTIVE" -> Active
            "DELETE_FAILED" -> DeleteFailed
            "DELETING" -> Deleting
            else -> SdkUnknown(value)

        }

        public fun values(): kotlin.collections.List<ConfigurationState> = values

        /**
         * Computed once on first access and shared by all later values() calls.
         */
        private val values: kotlin.collections.List<ConfigurationState> by lazy {
            listOf(
                Active,
                DeleteFailed,
                Deleting
            )
        }
    }
}
