/*
 * Holds a cluster state's optional code and message; the Builder constructor is internal, and no
 * companion invoke is declared.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a cluster's state.
 */
class StateInfo private constructor(builder: Builder) {
    val code: kotlin.String? = builder.code

    val message: kotlin.String? = builder.message

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var code: kotlin.String? = null

        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): StateInfo = StateInfo(this)

        /**
         * Returns the builder as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
