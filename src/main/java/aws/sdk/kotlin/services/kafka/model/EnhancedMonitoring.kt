/*
 * Maps the monitoring levels to and from their wire strings. fromValue turns a received string
 * into one of four singleton objects, or into SdkUnknown holding the raw text, so a level this
 * code does not know still round-trips through value. values lists only the four known levels.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Level of monitoring of a cluster.
 */
public sealed class EnhancedMonitoring {
    /**
     * This is the exact string sent and received; toString gives the Kotlin name instead, so
     * PerBroker prints as PerBroker while its value is PER_BROKER.
     */
    public abstract val value: kotlin.String

    public object Default : EnhancedMonitoring() {
        override val value: kotlin.String = "DEFAULT"

        override fun toString(): kotlin.String = "Default"
    }
    public object PerBroker : EnhancedMonitoring() {
        override val value: kotlin.String = "PER_BROKER"

        override fun toString(): kotlin.String = "PerBroker"
    }
    public object PerTopicPerBroker : EnhancedMonitoring() {
        override val value: kotlin.String = "PER_TOPIC_PER_BROKER"

        override fun toString(): kotlin.String = "PerTopicPerBroker"
    }
    public object PerTopicPerPartition : EnhancedMonitoring() {
        override val value: kotlin.String = "PER_TOPIC_PER_PARTITION"

        override fun toString(): kotlin.String = "PerTopicPerPartition"
    }
    public data class SdkUnknown(override val value: kotlin.String) : EnhancedMonitoring() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: per_broker falls to the else branch and becomes
         * SdkUnknown(per_broker).
         */
        public fun fromValue(`value`: kotlin.String): EnhancedMonitoring = when(value) {
            "DEFAULT" -> Default
            "PER_BROKER" -> PerBroker
            "PER_TOPIC_PER_BROKER" -> PerTopicPerBroker
            "PER_TOPIC_PER_PARTITION" -> PerTopicPerPartition
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<EnhancedMonitoring> = values

        private val values: kotlin.collections.List<EnhancedMonitoring> by lazy {
            listOf(
                Default,
                PerBroker,
                PerTopicPerBroker,
                PerTopicPerPartition
            )
        }
    }
}
