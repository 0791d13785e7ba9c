/*
 * An immutable holder of consumer group replication settings: lists of groups to replicate and to
 * exclude, plus two flags. A DSL block fills the Builder, and build() reads each field once.
 * Reassigning a builder property later therefore does not change a built object.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about consumer group replication.
 */
class ConsumerGroupReplication private constructor(builder: Builder) {
    /**
     * A null list means the field was not set, which is different from an empty list.
     */
    val consumerGroupsToExclude: List<kotlin.String>? = builder.consumerGroupsToExclude

    val consumerGroupsToReplicate: List<kotlin.String>? = builder.consumerGroupsToReplicate

    /**
     * A nullable Boolean, so there are three cases: true, false, or not set.
     */
    val detectAndCopyNewConsumerGroups: kotlin.Boolean? = builder.detectAndCopyNewConsumerGroups

    val synchroniseConsumerGroupOffsets: kotlin.Boolean? = builder.synchroniseConsumerGroupOffsets

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var consumerGroupsToExclude: List<kotlin.String>? = null

        var consumerGroupsToReplicate: List<kotlin.String>? = null

        var detectAndCopyNewConsumerGroups: kotlin.Boolean? = null

        var synchroniseConsumerGroupOffsets: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ConsumerGroupReplication = ConsumerGroupReplication(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
