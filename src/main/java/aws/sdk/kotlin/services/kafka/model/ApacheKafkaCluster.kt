/*
 * Holds an id and a broker string for a cluster, both optional and read once from the builder when
 * the object is built.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an Apache Kafka Cluster.
 */
class ApacheKafkaCluster private constructor(builder: Builder) {
    val apacheKafkaClusterId: kotlin.String? = builder.apacheKafkaClusterId

    val bootstrapBrokerString: kotlin.String? = builder.bootstrapBrokerString

    companion object {
        /**
         * Fields not set in the block stay null; for example, ApacheKafkaCluster {
         * apacheKafkaClusterId = "a" } leaves bootstrapBrokerString null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var apacheKafkaClusterId: kotlin.String? = null

        var bootstrapBrokerString: kotlin.String? = null

        @PublishedApi
        internal fun build(): ApacheKafkaCluster = ApacheKafkaCluster(this)

        internal fun correctErrors(): Builder = this
    }
}
