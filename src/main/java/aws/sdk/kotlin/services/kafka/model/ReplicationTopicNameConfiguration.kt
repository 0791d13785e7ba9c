package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration for specifying replicated topic names should be the same as their corresponding upstream topics or prefixed with source cluster alias.
 */
class ReplicationTopicNameConfiguration private constructor(builder: Builder) {
    /**
     * Null when unset. The builder picks no default between IDENTICAL and the prefixed form.
     */
    val type: ReplicationTopicNameConfigurationType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var type: ReplicationTopicNameConfigurationType? = null

        @PublishedApi
        internal fun build(): ReplicationTopicNameConfiguration = ReplicationTopicNameConfiguration(this)

        /**
         * Returns this builder unchanged, so a missing type is not filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
