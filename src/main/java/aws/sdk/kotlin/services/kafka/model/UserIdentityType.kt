/*
 * Represents a principal kind as a closed set of string-backed objects plus SdkUnknown, which
 * keeps any wire string it does not recognise. fromValue turns a string into a case, value turns a
 * case back into its string, and values lists the named cases.
 */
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
    public data class SdkUnknown(override val value: kotlin.String) : UserIdentityType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AWSSERVICE" gives Awsservice, but "awsservice"
         * gives SdkUnknown("awsservice").
         */
        public fun fromValue(`value`: kotlin.String): UserIdentityType = when(value) {
            "AWSACCOUNT" -> Awsaccount
            "AWSSERVICE" -> Awsservice
            else -> SdkUnknown(value)

        }

        public fun values(): kotlin.collections.List<UserIdentityType> = values

        /**
         * Built once on first access, and it never contains SdkUnknown.
         */
        private val values: kotlin.collections.List<UserIdentityType> by lazy {
            listOf(
                Awsaccount,
                Awsservice
            )
        }
    }
}
