/*
 * Turns action status strings into three singletons and keeps unknown strings in SdkUnknown.
 * fromValue parses a string, value returns the wire text, and values() lists the known statuses in
 * declaration order, from CriticalActionRequired to None.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Whether a cluster needs action from its owner.
 */
public sealed class CustomerActionStatus {
    /**
     * The wire string. None holds "NONE", which is a real status and not the absence of one.
     */
    public abstract val value: kotlin.String

    public object CriticalActionRequired : CustomerActionStatus() {
        override val value: kotlin.String = "CRITICAL_ACTION_REQUIRED"

        override fun toString(): kotlin.String = "CriticalActionRequired"
    }
    public object ActionRecommended : CustomerActionStatus() {
        override val value: kotlin.String = "ACTION_RECOMMENDED"

        override fun toString(): kotlin.String = "ActionRecommended"
    }
    public object None : CustomerActionStatus() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }
    /**
     * Compared by value, so SdkUnknown("X") equals another SdkUnknown("X").
     */
    public data class SdkUnknown(override val value: kotlin.String) : CustomerActionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "NONE" maps to the None object. A null status cannot be passed, because the parameter is
         * a non-null String.
         */
        public fun fromValue(`value`: kotlin.String): CustomerActionStatus = when(value) {
            "CRITICAL_ACTION_REQUIRED" -> CriticalActionRequired
            "ACTION_RECOMMENDED" -> ActionRecommended
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<CustomerActionStatus> = values

        /**
         * A lazy list of the three known objects, built once.
         */
        private val values: kotlin.collections.List<CustomerActionStatus> by lazy {
            listOf(
                CriticalActionRequired,
                ActionRecommended,
                None
            )
        }
    }
}
