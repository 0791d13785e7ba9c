/*
 * Holds two optional identifier strings from a reboot answer. Only module code sets them, through
 * the Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a broker reboot.
 */
class RebootBrokerResponse private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    val clusterOperationArn: kotlin.String? = builder.clusterOperationArn

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var clusterOperationArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): RebootBrokerResponse = RebootBrokerResponse(this)

        /**
         * Returns this builder unchanged; unset identifiers stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
