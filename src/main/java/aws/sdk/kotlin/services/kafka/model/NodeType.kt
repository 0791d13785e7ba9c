/*
 * Closed set of node kinds with a fallback case. fromValue maps the exact string "BROKER" to
 * Broker. Any other string, such as "broker", becomes SdkUnknown holding that string, so parsing
 * never throws.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The kind of a cluster node.
 */
public sealed class NodeType {
    public abstract val value: kotlin.String

    public object Broker : NodeType() {
        override val value: kotlin.String = "BROKER"

        /**
         * Display name only; use value, not toString, to get "BROKER".
         */
        override fun toString(): kotlin.String = "Broker"
    }
    public data class SdkUnknown(override val value: kotlin.String) : NodeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): NodeType = when(value) {
            "BROKER" -> Broker
            else -> SdkUnknown(value)

        }

        /**
         * Lists the known cases only, which here is just Broker. SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<NodeType> = values

        private val values: kotlin.collections.List<NodeType> by lazy {
            listOf(
                Broker
            )
        }
    }
}
