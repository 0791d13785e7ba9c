/*
 * Holds a single nullable flag and is built through the companion invoke. The flag has three
 * states: true, false, and null. It is null when the caller never sets enabledInBroker, as with
 * NodeExporterInfo { }.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether the node exporter runs on the brokers.
 */
class NodeExporterInfo private constructor(builder: Builder) {
    val enabledInBroker: kotlin.Boolean? = builder.enabledInBroker

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enabledInBroker: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): NodeExporterInfo = NodeExporterInfo(this)
    }
}
