/*
 * Maps topic state wire strings to four singleton objects, with SdkUnknown keeping any other
 * string so that a new state from the service does not break parsing.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The state of a topic.
 */
public sealed class TopicState {
    public abstract val value: kotlin.String

    public object Creating : TopicState() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }
    public object Updating : TopicState() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }
    public object Deleting : TopicState() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }
    public object Active : TopicState() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }
    /**
     * Its toString shows the raw string: SdkUnknown("PAUSED") prints as SdkUnknown(PAUSED).
     */
    public data class SdkUnknown(override val value: kotlin.String) : TopicState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match: "ACTIVE" gives Active, and any string not listed gives
         * SdkUnknown with the input unchanged.
         */
        public fun fromValue(`value`: kotlin.String): TopicState = when(value) {
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "ACTIVE" -> Active
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<TopicState> = values

        /**
         * Built lazily once; it holds the four known states, without SdkUnknown.
         */
        private val values: kotlin.collections.List<TopicState> by lazy {
            listOf(
                Creating,
                Updating,
                Deleting,
                Active
            )
        }
    }
}
