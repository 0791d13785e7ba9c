/*
 * Describes one partition by its number, its leader and two lists of Ints, all optional and filled
 * through an internal Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One partition of a topic.
 */
class TopicPartitionInfo private constructor(builder: Builder) {
    /**
     * Null means not set, while an empty list is a set value; the list is the one the builder
     * held.
     */
    val isr: List<kotlin.Int>? = builder.isr

    val leader: kotlin.Int? = builder.leader

    val partition: kotlin.Int? = builder.partition

    val replicas: List<kotlin.Int>? = builder.replicas

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var isr: List<kotlin.Int>? = null

        var leader: kotlin.Int? = null

        var partition: kotlin.Int? = null

        var replicas: List<kotlin.Int>? = null

        @PublishedApi
        internal fun build(): TopicPartitionInfo = TopicPartitionInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
