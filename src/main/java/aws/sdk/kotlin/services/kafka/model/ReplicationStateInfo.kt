/*
 * Carries a replicator state's code and message, both optional strings, built through a DSL
 * builder into a read-only object.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about the state of a replicator.
 */
class ReplicationStateInfo private constructor(builder: Builder) {
    /**
     * Read from the builder at construction, so reassigning the builder's properties later does
     * not change this object.
     */
    val code: kotlin.String? = builder.code

    val message: kotlin.String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var code: kotlin.String? = null

        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ReplicationStateInfo = ReplicationStateInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
