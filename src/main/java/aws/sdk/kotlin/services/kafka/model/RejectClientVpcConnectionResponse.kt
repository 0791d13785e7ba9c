package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a RejectClientVpcConnection request; it has no members.
 */
class RejectClientVpcConnectionResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * Construct an immutable [RejectClientVpcConnectionResponse] instance.
         */
        @PublishedApi
        internal fun build(): RejectClientVpcConnectionResponse = RejectClientVpcConnectionResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
