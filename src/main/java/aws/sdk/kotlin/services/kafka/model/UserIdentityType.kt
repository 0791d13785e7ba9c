package aws.sdk.kotlin.services.kafka.model

/**
 * The kind of a principal.
 */
public sealed class UserIdentityType {
    public abstract val value: kotlin.String

    public object Awsaccount : UserIdentityType() {
        override val value: kotlin.String = "AWSACCOUNT"

        override fun toString(): kotlin.String = "Awsaccount"
    }
    public object Awsservice : UserIdentityType() {
        override val value: kotlin.String = "AWSSERVICE"

        override fun toString(): kotlin.String = "Awsservice"
    }
    /**
     * Strings not matched by fromValue are kept as-is here, so value still gives back the exact
     * input instead of failing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UserIdentityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Creates an instance from a [value].
         */
        public fun fromValue(`value`: kotlin.String): UserIdentityType = when(value) {
            "AWSACCOUNT" -> Awsaccount
            "AWSSERVICE" -> Awsservice
            else -> SdkUnknown(value)

        }

        /**
         * Returns all known variants.
         */
        public fun values(): kotlin.collections.List<UserIdentityType> = values

        /**
         * Only known variants are listed, never SdkUnknown. The list is built once, on first use.
         */
        private val values: kotlin.collections.List<UserIdentityType> by lazy {
            listOf(
                Awsaccount,
                Awsservice
            )
        }
    }
}
