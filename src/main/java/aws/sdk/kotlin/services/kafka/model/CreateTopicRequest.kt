/*
 * Carries the cluster ARN, topic name, partition count, replication factor and configs of a topic
 * create call.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Asks to create a topic in a cluster.
 */
class CreateTopicRequest private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn

    /**
     * A single nullable String, not a map. Whatever text is set here is kept as is.
     */
    val configs: kotlin.String? = builder.configs

    /**
     * Neither this count nor replicationFactor is range-checked here, so zero or negative values
     * reach build() untouched.
     */
    val partitionCount: kotlin.Int? = builder.partitionCount

    val replicationFactor: kotlin.Int? = builder.replicationFactor

    val topicName: kotlin.String? = builder.topicName

    companion object {
        /**
         * Builds from a DSL block. For example, CreateTopicRequest { topicName = "t";
         * partitionCount = 3 } leaves the other three fields null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var clusterArn: kotlin.String? = null

        var configs: kotlin.String? = null

        var partitionCount: kotlin.Int? = null

        var replicationFactor: kotlin.Int? = null

        var topicName: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateTopicRequest = CreateTopicRequest(this)
    }
}
