package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an Apache Kafka Cluster.
 */
class ApacheKafkaCluster private constructor(builder: Builder) {
    /**
     * The ID of the Apache Kafka cluster.
     */
    val apacheKafkaClusterId: kotlin.String? = builder.apacheKafkaClusterId

    /**
     * The bootstrap broker string of the Apache Kafka cluster.
     */
    val bootstrapBrokerString: kotlin.String? = builder.bootstrapBrokerString

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var apacheKafkaClusterId: kotlin.String? = null

        var bootstrapBrokerString: kotlin.String? = null

        /**
         * Construct an immutable [ApacheKafkaCluster] instance.
         */
        @PublishedApi
        internal fun build(): ApacheKafkaCluster = ApacheKafkaCluster(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
