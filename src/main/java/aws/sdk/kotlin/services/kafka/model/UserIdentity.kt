/*
 * Pairs a principal's ID with its UserIdentityType; both values come from a Builder at
 * construction and stay null if never set.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The identity of a principal.
 */
class UserIdentity private constructor(builder: Builder) {
    val principalId: kotlin.String? = builder.principalId

    val type: UserIdentityType? = builder.type

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var principalId: kotlin.String? = null

        var type: UserIdentityType? = null

        @PublishedApi
        internal fun build(): UserIdentity = UserIdentity(this)

        internal fun correctErrors(): Builder = this
    }
}
