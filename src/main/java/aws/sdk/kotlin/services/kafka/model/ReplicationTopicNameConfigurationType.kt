/*
 * Turns the wire strings for how replicated topics are named into singleton objects, and keeps
 * unrecognized strings in SdkUnknown so they survive a round trip through value.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The type of replicated topic name.
 */
public sealed class ReplicationTopicNameConfigurationType {
    public abstract val value: kotlin.String

    public object PrefixedWithSourceClusterAlias : ReplicationTopicNameConfigurationType() {
        override val value: kotlin.String = "PREFIXED_WITH_SOURCE_CLUSTER_ALIAS"

        /**
         * Gives the Kotlin-style name; the wire string is in value.
         */
        override fun toString(): kotlin.String = "PrefixedWithSourceClusterAlias"
    }
    public object Identical : ReplicationTopicNameConfigurationType() {
        override val value: kotlin.String = "IDENTICAL"

        override fun toString(): kotlin.String = "Identical"
    }
    /**
     * A data class, so two SdkUnknown instances with the same raw string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReplicationTopicNameConfigurationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "IDENTICAL" yields Identical, but "Identical" falls through to
         * SdkUnknown("Identical").
         */
        public fun fromValue(`value`: kotlin.String): ReplicationTopicNameConfigurationType = when(value) {
            "PREFIXED_WITH_SOURCE_CLUSTER_ALIAS" -> PrefixedWithSourceClusterAlias
            "IDENTICAL" -> Identical
            else -> SdkUnknown(value)

        }

        public fun values(): kotlin.collections.List<ReplicationTopicNameConfigurationType> = values

        /**
         * Computed on first access and then reused; it excludes SdkUnknown.
         */
        private val values: kotlin.collections.List<ReplicationTopicNameConfigurationType> by lazy {
            listOf(
                PrefixedWithSourceClusterAlias,
                Identical
            )
        }
    }
}
