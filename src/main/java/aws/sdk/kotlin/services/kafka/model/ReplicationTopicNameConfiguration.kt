package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration for specifying replicated topic names should be the same as their corresponding upstream topics or prefixed with source cluster alias.
 */
class ReplicationTopicNameConfiguration private constructor(builder: Builder) {
    /**
     * The type of replicated topic name.
     */
    val type: ReplicationTopicNameConfigurationType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var type: ReplicationTopicNameConfigurationType? = null

        /**
         * Construct an immutable [ReplicationTopicNameConfiguration] instance.
         */
        @PublishedApi
        internal fun build(): ReplicationTopicNameConfiguration = ReplicationTopicNameConfiguration(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
