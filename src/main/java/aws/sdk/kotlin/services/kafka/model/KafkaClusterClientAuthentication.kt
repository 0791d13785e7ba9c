package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the client authentication used by the Kafka cluster.
 */
class KafkaClusterClientAuthentication private constructor(builder: Builder) {
    /**
     * Details of the SASL/SCRAM client authentication.
     */
    val saslScram: KafkaClusterSaslScramAuthentication? = builder.saslScram

    /**
     * Details of the mutual TLS client authentication.
     */
    val mtls: KafkaClusterMtlsAuthentication? = builder.mtls

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var saslScram: KafkaClusterSaslScramAuthentication? = null

        var mtls: KafkaClusterMtlsAuthentication? = null

        /**
         * Construct an immutable [KafkaClusterClientAuthentication] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterClientAuthentication = KafkaClusterClientAuthentication(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
