package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One partition of a topic.
 */
class TopicPartitionInfo private constructor(builder: Builder) {
    /**
     * The broker ids of the in-sync replicas.
     */
    val isr: List<kotlin.Int>? = builder.isr

    /**
     * The broker id of the leader.
     */
    val leader: kotlin.Int? = builder.leader

    /**
     * The partition number.
     */
    val partition: kotlin.Int? = builder.partition

    /**
     * The broker ids of the replicas.
     */
    val replicas: List<kotlin.Int>? = builder.replicas

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var isr: List<kotlin.Int>? = null

        var leader: kotlin.Int? = null

        var partition: kotlin.Int? = null

        var replicas: List<kotlin.Int>? = null

        /**
         * Construct an immutable [TopicPartitionInfo] instance.
         */
        @PublishedApi
        internal fun build(): TopicPartitionInfo = TopicPartitionInfo(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
