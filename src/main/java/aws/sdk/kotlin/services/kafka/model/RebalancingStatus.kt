/*
 * Parses status strings. fromValue matches "PAUSED" and "ACTIVE" exactly and wraps anything else,
 * such as "paused", in SdkUnknown, so no input string makes it throw.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Status of intelligent rebalancing.
 */
public sealed class RebalancingStatus {
    public abstract val value: kotlin.String

    public object Paused : RebalancingStatus() {
        override val value: kotlin.String = "PAUSED"

        /**
         * Display name only; the string value lives in value.
         */
        override fun toString(): kotlin.String = "Paused"
    }
    public object Active : RebalancingStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }
    /**
     * A data class, so two SdkUnknown values with equal strings compare equal. Paused and Active
     * are single objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RebalancingStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): RebalancingStatus = when(value) {
            "PAUSED" -> Paused
            "ACTIVE" -> Active
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<RebalancingStatus> = values

        /**
         * Built on first use and holds only Paused and Active; SdkUnknown never appears in
         * values().
         */
        private val values: kotlin.collections.List<RebalancingStatus> by lazy {
            listOf(
                Paused,
                Active
            )
        }
    }
}
