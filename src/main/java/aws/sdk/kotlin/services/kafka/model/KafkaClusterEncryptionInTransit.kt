package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of encryption in transit to the Kafka cluster.
 */
class KafkaClusterEncryptionInTransit private constructor(builder: Builder) {
    /**
     * The type of encryption in transit to the Kafka cluster.
     */
    val encryptionType: KafkaClusterEncryptionInTransitType? = builder.encryptionType

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var encryptionType: KafkaClusterEncryptionInTransitType? = null

        /**
         * Construct an immutable [KafkaClusterEncryptionInTransit] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterEncryptionInTransit = KafkaClusterEncryptionInTransit(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
