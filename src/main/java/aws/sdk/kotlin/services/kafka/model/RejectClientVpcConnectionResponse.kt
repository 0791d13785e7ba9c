/*
 * A result with no state. build makes an instance from an empty Builder, and correctErrors returns
 * that Builder unchanged.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a RejectClientVpcConnection request; it has no members.
 */
class RejectClientVpcConnectionResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): RejectClientVpcConnectionResponse = RejectClientVpcConnectionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
