package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The combined properties of AmazonMskCluster and ApacheKafkaCluster.
 */
class KafkaClusterSummary private constructor(builder: Builder) {
    /**
     * Contains information about the cluster.
     */
    val amazonMskCluster: AmazonMskCluster? = builder.amazonMskCluster

    /**
     * Contains information about the cluster.
     */
    val apacheKafkaCluster: ApacheKafkaCluster? = builder.apacheKafkaCluster

    /**
     * A cluster alias that is used for users to identify the cluster.
     */
    val kafkaClusterAlias: kotlin.String? = builder.kafkaClusterAlias

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterSummary(")
        // Nested clusters print through their own toString(), so their fields appear inline.
        append("amazonMskCluster=$amazonMskCluster,")
        append("apacheKafkaCluster=$apacheKafkaCluster,")
        append("kafkaClusterAlias=$kafkaClusterAlias")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = amazonMskCluster?.hashCode() ?: 0
        result = 31 * result + (apacheKafkaCluster?.hashCode() ?: 0)
        // Order matters: swapping the two cluster fields changes the hash. For example, with all
        // fields null the result is 0.
        result = 31 * result + (kafkaClusterAlias?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KafkaClusterSummary

        if (amazonMskCluster != other.amazonMskCluster) return false
        if (apacheKafkaCluster != other.apacheKafkaCluster) return false
        if (kafkaClusterAlias != other.kafkaClusterAlias) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaClusterSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var amazonMskCluster: AmazonMskCluster? = null

        var apacheKafkaCluster: ApacheKafkaCluster? = null

        var kafkaClusterAlias: kotlin.String? = null

        /**
         * Construct a mutable fluent builder.
         */
        @PublishedApi
        internal constructor(x: KafkaClusterSummary) : this() {
            // These are reference assignments, so a copy shares the same nested cluster objects as
            // the source.
            this.amazonMskCluster = x.amazonMskCluster
            this.apacheKafkaCluster = x.apacheKafkaCluster
            this.kafkaClusterAlias = x.kafkaClusterAlias
        }

        /**
         * Construct an immutable [KafkaClusterSummary] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterSummary = KafkaClusterSummary(this)

        /**
         * Contains information about an Amazon MSK cluster.
         */
        fun amazonMskCluster(block: AmazonMskCluster.Builder.() -> kotlin.Unit) {
            // Builds a new AmazonMskCluster from the block alone and replaces any earlier value
            // rather than merging into it.
            this.amazonMskCluster = AmazonMskCluster(block)
        }

        /**
         * Contains information about an Apache Kafka cluster.
         */
        fun apacheKafkaCluster(block: ApacheKafkaCluster.Builder.() -> kotlin.Unit) {
            // Builds a new ApacheKafkaCluster from the block alone and replaces any earlier value
            // rather than merging into it.
            this.apacheKafkaCluster = ApacheKafkaCluster(block)
        }

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
