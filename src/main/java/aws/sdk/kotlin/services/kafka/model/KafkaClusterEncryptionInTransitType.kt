/*
 * Maps in-transit encryption types to their wire strings, with Tls as the only known type.
 * fromValue(TLS) yields the Tls object, while any other text, including lowercase tls, becomes
 * SdkUnknown holding that text, so value can send it back unchanged.
 */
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
    public data class SdkUnknown(override val value: kotlin.String) : KafkaClusterEncryptionInTransitType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): KafkaClusterEncryptionInTransitType = when(value) {
            "TLS" -> Tls
            else -> SdkUnknown(value)

        }

        /**
         * Lists only Tls; SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<KafkaClusterEncryptionInTransitType> = values

        private val values: kotlin.collections.List<KafkaClusterEncryptionInTransitType> by lazy {
            listOf(
                Tls
            )
        }
    }
}
