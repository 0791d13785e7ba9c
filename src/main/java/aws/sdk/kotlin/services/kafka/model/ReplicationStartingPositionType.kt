/*
 * Maps the wire strings for a replication starting position to singleton objects, and wraps any
 * other string in SdkUnknown so it is kept rather than rejected.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The type of replication starting position.
 */
public sealed class ReplicationStartingPositionType {
    public abstract val value: kotlin.String

    public object Latest : ReplicationStartingPositionType() {
        override val value: kotlin.String = "LATEST"

        /**
         * Returns the object name, not the wire string held in value.
         */
        override fun toString(): kotlin.String = "Latest"
    }
    public object Earliest : ReplicationStartingPositionType() {
        override val value: kotlin.String = "EARLIEST"

        override fun toString(): kotlin.String = "Earliest"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ReplicationStartingPositionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "EARLIEST" gives Earliest, while "earliest" gives
         * SdkUnknown("earliest").
         */
        public fun fromValue(`value`: kotlin.String): ReplicationStartingPositionType = when(value) {
            "LATEST" -> Latest
            "EARLIEST" -> Earliest
            else -> SdkUnknown(value)

        }

        public fun values(): kotlin.collections.List<ReplicationStartingPositionType> = values

        /**
         * Built once on first use; it lists only the two known objects and never SdkUnknown.
         */
        private val values: kotlin.collections.List<ReplicationStartingPositionType> by lazy {
            listOf(
                Latest,
                Earliest
            )
        }
    }
}
