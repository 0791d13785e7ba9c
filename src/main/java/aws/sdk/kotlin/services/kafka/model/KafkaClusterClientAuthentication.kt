/*
 * Holds the client authentication of a replication cluster as two optional parts, saslScram and
 * mtls. KafkaClusterClientAuthentication { saslScram = ... } sets one and leaves the other null,
 * and the shown code requires neither.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the client authentication used by the Kafka cluster.
 */
class KafkaClusterClientAuthentication private constructor(builder: Builder) {
    val saslScram: KafkaClusterSaslScramAuthentication? = builder.saslScram

    val mtls: KafkaClusterMtlsAuthentication? = builder.mtls

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var saslScram: KafkaClusterSaslScramAuthentication? = null

        var mtls: KafkaClusterMtlsAuthentication? = null

        @PublishedApi
        internal fun build(): KafkaClusterClientAuthentication = KafkaClusterClientAuthentication(this)

        /**
         * Gives back this builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
