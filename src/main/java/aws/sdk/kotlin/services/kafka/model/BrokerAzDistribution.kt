/*
 * Maps the wire string to a fixed case, and keeps any other string as an unknown case instead of
 * failing.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * How brokers are spread over availability zones.
 */
public sealed class BrokerAzDistribution {
    public abstract val value: kotlin.String

    public object Default : BrokerAzDistribution() {
        override val value: kotlin.String = "DEFAULT"

        override fun toString(): kotlin.String = "Default"
    }
    public data class SdkUnknown(override val value: kotlin.String) : BrokerAzDistribution() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: fromValue("DEFAULT") gives Default, while fromValue("default") gives
         * SdkUnknown("default"), whose value is "default".
         */
        public fun fromValue(`value`: kotlin.String): BrokerAzDistribution = when(value) {
            "DEFAULT" -> Default
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<BrokerAzDistribution> = values

        /**
         * Lists only the known cases; SdkUnknown values are never included.
         */
        private val values: kotlin.collections.List<BrokerAzDistribution> by lazy {
            listOf(
                Default
            )
        }
    }
}
