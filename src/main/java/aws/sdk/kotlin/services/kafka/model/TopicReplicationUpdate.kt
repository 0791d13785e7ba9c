package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details for updating the topic replication of a replicator.
 */
public class TopicReplicationUpdate private constructor(builder: Builder) {
    /**
     * Whether or not to modify copying Access Control Lists (ACLs) from the source to the target cluster.
     */
    public val copyAccessControlListsForTopics: Boolean? = builder.copyAccessControlListsForTopics

    /**
     * Whether or not to modify copying topic configurations from the source to the target cluster.
     */
    public val copyTopicConfigurations: Boolean? = builder.copyTopicConfigurations

    /**
     * Whether or not to modify checking for new topics and partitions.
     */
    public val detectAndCopyNewTopics: Boolean? = builder.detectAndCopyNewTopics

    /**
     * A list of regular expressions to match against when determining which topics to modify in exclusion from being copied.
     */
    public val topicsToExclude: List<String>? = builder.topicsToExclude

    /**
     * A list of regular expressions to match against when determining which topics to modify for replication.
     */
    public val topicsToReplicate: List<String>? = builder.topicsToReplicate

    /**
     * Callers can write TopicReplicationUpdate { ... }. Any property the block leaves unset stays
     * null, and nothing is validated when the instance is built.
     */
    public companion object {
        /**
         *  Construct a [aws.sdk.kotlin.services.kafka.model.TopicReplicationUpdate] using a DSL builder block
         */
        public operator fun invoke(block: Builder.() -> Unit): TopicReplicationUpdate = Builder().apply(block).build()
    }

    /**
     * Properties appear in declaration order, with no comma after the last one.
     */
    override fun toString(): String = buildString {
        append("TopicReplicationUpdate(")
        append("copyAccessControlListsForTopics=$copyAccessControlListsForTopics,")
        append("copyTopicConfigurations=$copyTopicConfigurations,")
        append("detectAndCopyNewTopics=$detectAndCopyNewTopics,")
        append("topicsToExclude=$topicsToExclude,")
        append("topicsToReplicate=$topicsToReplicate")
        append(")")
    }

    /**
     * This must hash the same five fields that equals compares. A null field contributes 0, so an
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = copyAccessControlListsForTopics?.hashCode() ?: 0
        result = 31 * result + (copyTopicConfigurations?.hashCode() ?: 0)
        result = 31 * result + (detectAndCopyNewTopics?.hashCode() ?: 0)
        result = 31 * result + (topicsToExclude?.hashCode() ?: 0)
        result = 31 * result + (topicsToReplicate?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists are compared by content and element order, so reordered patterns make two instances
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TopicReplicationUpdate

        if (copyAccessControlListsForTopics != other.copyAccessControlListsForTopics) return false
        if (copyTopicConfigurations != other.copyTopicConfigurations) return false
        if (detectAndCopyNewTopics != other.detectAndCopyNewTopics) return false
        if (topicsToExclude != other.topicsToExclude) return false
        if (topicsToReplicate != other.topicsToReplicate) return false

        return true
    }

    /**
     * Copy this [aws.sdk.kotlin.services.kafka.model.TopicReplicationUpdate] allowing its properties to be customized by the [block] argument
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TopicReplicationUpdate  = Builder(this).apply(block).build()
    /**
     * This builder has no startingPosition or topicNameConfiguration, so there are no nested DSL
     * overloads here.
     */
    @SdkDsl
    public class Builder {
        public var copyAccessControlListsForTopics: Boolean? = null
        public var copyTopicConfigurations: Boolean? = null
        public var detectAndCopyNewTopics: Boolean? = null
        public var topicsToExclude: List<String>? = null
        public var topicsToReplicate: List<String>? = null

        @PublishedApi
        internal constructor()

        // PublishedApi makes this constructor reachable from the inline copy. Fields are assigned
        // by reference, so the lists stay shared with the source.
        @PublishedApi
        internal constructor(x: TopicReplicationUpdate) : this() {
            this.copyAccessControlListsForTopics = x.copyAccessControlListsForTopics
            this.copyTopicConfigurations = x.copyTopicConfigurations
            this.detectAndCopyNewTopics = x.detectAndCopyNewTopics
            this.topicsToExclude = x.topicsToExclude
            this.topicsToReplicate = x.topicsToReplicate
        }
        // This is PublishedApi because the inline copy calls build() from caller code.
        @PublishedApi
        internal fun build(): TopicReplicationUpdate = TopicReplicationUpdate(this)
        // Returns the builder unchanged; no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
