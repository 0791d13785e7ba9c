/*
 * Maps cluster state strings as they are sent to and from the service onto Kotlin values. Each
 * known state is a singleton object. Its value holds the wire string and its toString gives the
 * Kotlin name. SdkUnknown keeps any other string. fromValue turns a string into a state and
 * values() lists the known ones, so for every input s, fromValue(s).value equals s.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * State of a cluster.
 */
public sealed class ClusterState {
    /**
     * Wire string of the state. Read this, not toString, when the original text is needed: for
     * RebootingBroker it is REBOOTING_BROKER, while toString gives RebootingBroker.
     */
    public abstract val value: kotlin.String

    public object Active : ClusterState() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }
    public object Creating : ClusterState() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }
    public object Deleting : ClusterState() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }
    public object Failed : ClusterState() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }
    public object Healing : ClusterState() {
        override val value: kotlin.String = "HEALING"

        override fun toString(): kotlin.String = "Healing"
    }
    public object Maintenance : ClusterState() {
        override val value: kotlin.String = "MAINTENANCE"

        override fun toString(): kotlin.String = "Maintenance"
    }
    public object RebootingBroker : ClusterState() {
        override val value: kotlin.String = "REBOOTING_BROKER"

        override fun toString(): kotlin.String = "RebootingBroker"
    }
    public object Updating : ClusterState() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }
    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal, e.g.
     * fromValue("X") == fromValue("X") is true.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ClusterState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "ACTIVE" returns the Active object, while "active"
         * falls to else and returns SdkUnknown("active"), so fromValue never throws.
         */
        public fun fromValue(`value`: kotlin.String): ClusterState = when(value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "HEALING" -> Healing
            "MAINTENANCE" -> Maintenance
            "REBOOTING_BROKER" -> RebootingBroker
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ClusterState> = values

        /**
         * Built on first use and then reused. It holds the eight known objects in declaration
         * order and never holds an SdkUnknown.
         */
        private val values: kotlin.collections.List<ClusterState> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
                Healing,
                Maintenance,
                RebootingBroker,
                Updating
            )
        }
    }
}
