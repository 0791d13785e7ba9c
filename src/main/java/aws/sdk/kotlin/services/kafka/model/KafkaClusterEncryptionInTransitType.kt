package aws.sdk.kotlin.services.kafka.model

/**
 * The type of encryption in transit to the Apache Kafka cluster.
 */
public sealed class KafkaClusterEncryptionInTransitType {
    public abstract val value: kotlin.String

    public object Tls : KafkaClusterEncryptionInTransitType() {
        override val value: kotlin.String = "TLS"

        override fun toString(): kotlin.String = "Tls"
    }
    /**
     * Strings not matched by fromValue are kept as-is here, so value still gives back the exact
     * input instead of failing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : KafkaClusterEncryptionInTransitType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Creates an instance from a [value].
         */
        public fun fromValue(`value`: kotlin.String): KafkaClusterEncryptionInTransitType = when(value) {
            "TLS" -> Tls
            else -> SdkUnknown(value)

        }

        /**
         * Returns all known variants.
         */
        public fun values(): kotlin.collections.List<KafkaClusterEncryptionInTransitType> = values

        /**
         * Only known variants are listed, never SdkUnknown. The list is built once, on first use.
         */
        private val values: kotlin.collections.List<KafkaClusterEncryptionInTransitType> by lazy {
            listOf(
                Tls
            )
        }
    }
}
