/*
 * Pairs the client-to-broker setting with a flag for encryption inside the cluster. Both are
 * nullable, so a null inCluster means the flag was never set, which a reader must tell apart from
 * false.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Encryption in transit between clients and brokers and within the cluster.
 */
class EncryptionInTransit private constructor(builder: Builder) {
    val clientBroker: ClientBroker? = builder.clientBroker
    val inCluster: kotlin.Boolean? = builder.inCluster

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clientBroker: ClientBroker? = null
        var inCluster: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): EncryptionInTransit = EncryptionInTransit(this)
    }
}
