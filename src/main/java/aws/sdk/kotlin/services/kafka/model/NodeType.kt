package aws.sdk.kotlin.services.kafka.model

/**
 * The kind of a cluster node.
 */
public sealed class NodeType {
    public abstract val value: kotlin.String

    public object Broker : NodeType() {
        override val value: kotlin.String = "BROKER"

        override fun toString(): kotlin.String = "Broker"
    }
    /**
     * Strings not matched by fromValue are kept as-is here, so value still gives back the exact
     * input instead of failing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NodeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Creates an instance from a [value].
         */
        public fun fromValue(`value`: kotlin.String): NodeType = when(value) {
            "BROKER" -> Broker
            else -> SdkUnknown(value)

        }

        /**
         * Returns all known variants.
         */
        public fun values(): kotlin.collections.List<NodeType> = values

        /**
         * Only known variants are listed, never SdkUnknown. The list is built once, on first use.
         */
        private val values: kotlin.collections.List<NodeType> by lazy {
            listOf(
                Broker
            )
        }
    }
}
