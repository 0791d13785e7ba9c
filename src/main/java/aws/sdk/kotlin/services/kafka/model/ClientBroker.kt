/*
 * Turns the wire string for client-to-broker encryption into one of three fixed cases, and keeps
 * any other string as an unknown case.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Encryption between clients and brokers.
 */
public sealed class ClientBroker {
    public abstract val value: kotlin.String

    public object Tls : ClientBroker() {
        override val value: kotlin.String = "TLS"

        /**
         * toString gives the Kotlin name, not the wire string: Tls prints "Tls" while its value is
         * "TLS", so send value, not toString.
         */
        override fun toString(): kotlin.String = "Tls"
    }
    public object TlsPlaintext : ClientBroker() {
        override val value: kotlin.String = "TLS_PLAINTEXT"

        override fun toString(): kotlin.String = "TlsPlaintext"
    }
    public object Plaintext : ClientBroker() {
        override val value: kotlin.String = "PLAINTEXT"

        override fun toString(): kotlin.String = "Plaintext"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ClientBroker() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive and exact; for example, fromValue("TLS_PLAINTEXT") is TlsPlaintext but
         * fromValue("tls") is SdkUnknown("tls").
         */
        public fun fromValue(`value`: kotlin.String): ClientBroker = when(value) {
            "TLS" -> Tls
            "TLS_PLAINTEXT" -> TlsPlaintext
            "PLAINTEXT" -> Plaintext
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ClientBroker> = values

        /**
         * Built on first use and lists the three known cases in declaration order.
         */
        private val values: kotlin.collections.List<ClientBroker> by lazy {
            listOf(
                Tls,
                TlsPlaintext,
                Plaintext
            )
        }
    }
}
