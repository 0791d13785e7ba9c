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
    /**
     * Strings not matched by fromValue are kept as-is here, so value still gives back the exact
     * input instead of failing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BrokerAzDistribution() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Creates an instance from a [value].
         */
        public fun fromValue(`value`: kotlin.String): BrokerAzDistribution = when(value) {
            "DEFAULT" -> Default
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants.
         */
        public fun values(): kotlin.collections.List<BrokerAzDistribution> = values

        private val values: kotlin.collections.List<BrokerAzDistribution> by lazy {
            listOf(
                Default
            )
        }
    }
}
