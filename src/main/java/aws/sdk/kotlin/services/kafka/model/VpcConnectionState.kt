/*
 * Models a VPC connection's state as eight string-backed objects plus SdkUnknown for any other
 * wire string. fromValue maps a received string to a case, each case's value gives the wire string
 * back, and values lists the eight named cases in declaration order, so a state string outside
 * that set is kept rather than rejected.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The state of a VPC connection.
 */
public sealed class VpcConnectionState {
    /**
     * Wire form of the state; for SdkUnknown it is the received string unchanged.
     */
    public abstract val value: kotlin.String

    public object Creating : VpcConnectionState() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }
    public object Available : VpcConnectionState() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }
    public object Inactive : VpcConnectionState() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }
    public object Deactivating : VpcConnectionState() {
        override val value: kotlin.String = "DEACTIVATING"

        override fun toString(): kotlin.String = "Deactivating"
    }
    public object Deleting : VpcConnectionState() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }
    public object Failed : VpcConnectionState() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }
    public object Rejected : VpcConnectionState() {
        override val value: kotlin.String = "REJECTED"

        override fun toString(): kotlin.String = "Rejected"
    }
    public object Rejecting : VpcConnectionState() {
        override val value: kotlin.String = "REJECTING"

        override fun toString(): kotlin.String = "Rejecting"
    }
    /**
     * As a data class, two SdkUnknown values are equal when their strings match, while each named
     * case is a single object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : VpcConnectionState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" gives Failed, while "failed" falls
         * through to SdkUnknown("failed").
         */
        public fun fromValue(`value`: kotlin.String): VpcConnectionState = when(value) {
            "CREATING" -> Creating
            "AVAILABLE" -> Available
            "INACTIVE" -> Inactive
            "DEACTIVATING" -> Deactivating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "REJECTED" -> Rejected
            "REJECTING" -> Rejecting
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<VpcConnectionState> = values

        /**
         * Created lazily once; it omits SdkUnknown, so an unrecognised state never appears in this
         * list.
         */
        private val values: kotlin.collections.List<VpcConnectionState> by lazy {
            listOf(
                Creating,
                Available,
                Inactive,
                Deactivating,
                Deleting,
                Failed,
                Rejected,
                Rejecting
            )
        }
    }
}
