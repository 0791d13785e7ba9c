/*
 * Wraps a single encryptionType for traffic to a replication cluster.
 * KafkaClusterEncryptionInTransit { encryptionType = KafkaClusterEncryptionInTransitType.Tls }
 * selects TLS, and without it the field is null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of encryption in transit to the Kafka cluster.
 */
class KafkaClusterEncryptionInTransit private constructor(builder: Builder) {
    val encryptionType: KafkaClusterEncryptionInTransitType? = builder.encryptionType

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var encryptionType: KafkaClusterEncryptionInTransitType? = null

        @PublishedApi
        internal fun build(): KafkaClusterEncryptionInTransit = KafkaClusterEncryptionInTransit(this)

        /**
         * Returns the same builder with its field left as set.
         */
        internal fun correctErrors(): Builder = this
    }
}
