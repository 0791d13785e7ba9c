package aws.sdk.kotlin.services.kafka.model

/**
 * The type of replicated topic name.
 */
public sealed class ReplicationTopicNameConfigurationType {
    public abstract val value: kotlin.String

    public object PrefixedWithSourceClusterAlias : ReplicationTopicNameConfigurationType() {
        override val value: kotlin.String = "PREFIXED_WITH_SOURCE_CLUSTER_ALIAS"

        override fun toString(): kotlin.String = "PrefixedWithSourceClusterAlias"
    }
    public object Identical : ReplicationTopicNameConfigurationType() {
        override val value: kotlin.String = "IDENTICAL"

        override fun toString(): kotlin.String = "Identical"
    }
    /**
     * Strings not matched by fromValue are kept as-is here, so value still gives back the exact
     * input instead of failing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReplicationTopicNameConfigurationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Creates an instance from a [value].
         */
        public fun fromValue(`value`: kotlin.String): ReplicationTopicNameConfigurationType = when(value) {
            "PREFIXED_WITH_SOURCE_CLUSTER_ALIAS" -> PrefixedWithSourceClusterAlias
            "IDENTICAL" -> Identical
            else -> SdkUnknown(value)

        }

        /**
         * Returns all known variants.
         */
        public fun values(): kotlin.collections.List<ReplicationTopicNameConfigurationType> = values

        /**
         * Only known variants are listed, never SdkUnknown. The list is built once, on first use.
         */
        private val values: kotlin.collections.List<ReplicationTopicNameConfigurationType> by lazy {
            listOf(
                PrefixedWithSourceClusterAlias,
                Identical
            )
        }
    }
}
