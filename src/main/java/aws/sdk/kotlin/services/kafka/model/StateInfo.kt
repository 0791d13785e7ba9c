package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a cluster's state.
 */
class StateInfo private constructor(builder: Builder) {
    /**
     * The state's code.
     */
    val code: kotlin.String? = builder.code

    /**
     * The state's message.
     */
    val message: kotlin.String? = builder.message

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var code: kotlin.String? = null

        var message: kotlin.String? = null

        /**
         * Construct an immutable [StateInfo] instance.
         */
        @PublishedApi
        internal fun build(): StateInfo = StateInfo(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
