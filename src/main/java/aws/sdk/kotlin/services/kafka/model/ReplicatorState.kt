/*
 * Models the replicator lifecycle states as five singleton objects keyed by their wire strings,
 * with SdkUnknown holding any string outside that set so a new server state does not fail parsing.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The state of the replicator.
 */
public sealed class ReplicatorState {
    /**
     * The raw wire string for each state; for SdkUnknown it is whatever string was parsed.
     */
    public abstract val value: kotlin.String

    public object Running : ReplicatorState() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }
    public object Creating : ReplicatorState() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }
    public object Updating : ReplicatorState() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }
    public object Deleting : ReplicatorState() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }
    public object Failed : ReplicatorState() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ReplicatorState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match over the five known strings: "FAILED" returns Failed, and
         * "STOPPED" returns SdkUnknown("STOPPED").
         */
        public fun fromValue(`value`: kotlin.String): ReplicatorState = when(value) {
            "RUNNING" -> Running
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)

        }

        public fun values(): kotlin.collections.List<ReplicatorState> = values

        /**
         * Created lazily once; it holds the five known states in declaration order and never an
         * SdkUnknown.
         */
        private val values: kotlin.collections.List<ReplicatorState> by lazy {
            listOf(
                Running,
                Creating,
                Updating,
                Deleting,
                Failed
            )
        }
    }
}
