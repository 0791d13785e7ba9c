/*
 * Holds an enabled flag and a log group name, both optional.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Broker log delivery to a log group.
 */
class CloudWatchLogs private constructor(builder: Builder) {
    val enabled: kotlin.Boolean? = builder.enabled
    val logGroup: kotlin.String? = builder.logGroup

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * There is no correctErrors here; build only copies the two fields.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * A nullable Boolean, so unset means null, which is distinct from false.
         */
        var enabled: kotlin.Boolean? = null
        var logGroup: kotlin.String? = null

        @PublishedApi
        internal fun build(): CloudWatchLogs = CloudWatchLogs(this)
    }
}
