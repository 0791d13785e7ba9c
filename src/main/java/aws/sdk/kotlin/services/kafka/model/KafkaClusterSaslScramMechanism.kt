/*
 * Maps SCRAM mechanism strings to two known singletons, with SdkUnknown carrying any other string
 * so parsing never fails; fromValue reads a string in and value gives it back.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * SHA256 | SHA512 Salted Challenge Response Authentication Mechanism (SCRAM) mechanism selection for Kafka.
 */
sealed class KafkaClusterSaslScramMechanism {
    abstract val value: String

    object Sha256 : KafkaClusterSaslScramMechanism() {
        override val value: String = "SHA256"
        override fun toString(): kotlin.String = "Sha256"
    }

    object Sha512 : KafkaClusterSaslScramMechanism() {
        override val value: String = "SHA512"
        override fun toString(): kotlin.String = "Sha512"
    }
    /**
     * As a data class it compares by value, so SdkUnknown("X") equals any other SdkUnknown("X").
     */
    data class SdkUnknown(override val value: kotlin.String) : KafkaClusterSaslScramMechanism() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "sha256" yields SdkUnknown("sha256"), not Sha256.
         */
        fun fromValue(value: kotlin.String): KafkaClusterSaslScramMechanism = when (value) {
            "SHA256" -> Sha256
            "SHA512" -> Sha512
            else -> SdkUnknown(value)
        }

        fun values(): List<KafkaClusterSaslScramMechanism> = values

        /**
         * Holds only the known mechanisms, never SdkUnknown, and is built once on first access.
         */
        private val values: List<KafkaClusterSaslScramMechanism> by lazy {
            listOf<KafkaClusterSaslScramMechanism>(
                Sha256,
                Sha512,
            )
        }
    }
}
