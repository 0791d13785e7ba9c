/*
 * Maps cluster type strings onto the Provisioned and Serverless singletons, whose value holds the
 * wire text. Any other string goes into SdkUnknown, so fromValue returns a result for every string
 * instead of failing.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * Type of a cluster.
 */
public sealed class ClusterType {
    public abstract val value: kotlin.String

    public object Provisioned : ClusterType() {
        override val value: kotlin.String = "PROVISIONED"

        override fun toString(): kotlin.String = "Provisioned"
    }
    public object Serverless : ClusterType() {
        override val value: kotlin.String = "SERVERLESS"

        override fun toString(): kotlin.String = "Serverless"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ClusterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "SERVERLESS" returns Serverless, while "Serverless" does not match exactly
         * and returns SdkUnknown("Serverless").
         */
        public fun fromValue(`value`: kotlin.String): ClusterType = when(value) {
            "PROVISIONED" -> Provisioned
            "SERVERLESS" -> Serverless
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ClusterType> = values

        /**
         * A lazily built list of the two known types. SdkUnknown values never appear in it.
         */
        private val values: kotlin.collections.List<ClusterType> by lazy {
            listOf(
                Provisioned,
                Serverless
            )
        }
    }
}
