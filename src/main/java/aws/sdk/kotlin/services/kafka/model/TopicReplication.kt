package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration relating to topics for MSK Replicator.
 */
public class TopicReplication private constructor(builder: Builder) {
    /**
     * Whether or not to copy Access Control Lists (ACLs) from the source to the target cluster.
     */
    public val copyAccessControlListsForTopics: Boolean? = builder.copyAccessControlListsForTopics

    /**
     * Whether or not to copy topic configurations from the source to the target cluster.
     */
    public val copyTopicConfigurations: Boolean? = builder.copyTopicConfigurations

    /**
     * Whether or not to periodically check for new topics and partitions.
     */
    public val detectAndCopyNewTopics: Boolean? = builder.detectAndCopyNewTopics

    /**
     * Specifies the position in the topic to start replicating from.
     */
    public val startingPosition: aws.sdk.kotlin.services.kafka.model.ReplicationStartingPosition? = builder.startingPosition

    /**
     * Configuration of the topic name in the target cluster.
     */
    public val topicNameConfiguration: aws.sdk.kotlin.services.kafka.model.ReplicationTopicNameConfiguration? = builder.topicNameConfiguration

    /**
     * A list of regular expressions to match against when determining which topics to exclude from being copied.
     */
    public val topicsToExclude: List<String>? = builder.topicsToExclude

    /**
     * A list of regular expressions to match against when determining which topics to replicate.
     */
    public val topicsToReplicate: List<String>? = builder.topicsToReplicate

    /**
     * The invoke operator lets callers write TopicReplication { ... }. Any property the block
     * leaves unset stays null, and nothing is validated when the instance is built.
     */
    public companion object {
        /**
         *  Construct a [aws.sdk.kotlin.services.kafka.model.TopicReplication] using a DSL builder block
         */
        public operator fun invoke(block: Builder.() -> Unit): TopicReplication = Builder().apply(block).build()
    }

    /**
     * Properties appear in declaration order, with no comma after the last one. Nested models and
     * lists are printed with their own toString.
     */
    override fun toString(): String = buildString {
        append("TopicReplication(")
        append("copyAccessControlListsForTopics=$copyAccessControlListsForTopics,")
        append("copyTopicConfigurations=$copyTopicConfigurations,")
        append("detectAndCopyNewTopics=$detectAndCopyNewTopics,")
        append("startingPosition=$startingPosition,")
        append("topicNameConfiguration=$topicNameConfiguration,")
        append("topicsToExclude=$topicsToExclude,")
        append("topicsToReplicate=$topicsToReplicate")
        append(")")
    }

    /**
     * This must hash exactly the fields that equals compares, so that equal instances get the same
     * hash. A null field contributes 0, so an instance with all seven fields null hashes to 0. Int
     * overflow from the repeated 31 * result wraps around without error.
     */
    override fun hashCode(): Int {
        var result = copyAccessControlListsForTopics?.hashCode() ?: 0
        result = 31 * result + (copyTopicConfigurations?.hashCode() ?: 0)
        result = 31 * result + (detectAndCopyNewTopics?.hashCode() ?: 0)
        result = 31 * result + (startingPosition?.hashCode() ?: 0)
        result = 31 * result + (topicNameConfiguration?.hashCode() ?: 0)
        result = 31 * result + (topicsToExclude?.hashCode() ?: 0)
        result = 31 * result + (topicsToReplicate?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists are compared by content and element order, so the same patterns listed in a different
     * order make two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly; a merely compatible type is not enough.
        if (other == null || this::class != other::class) return false

        other as TopicReplication

        if (copyAccessControlListsForTopics != other.copyAccessControlListsForTopics) return false
        if (copyTopicConfigurations != other.copyTopicConfigurations) return false
        if (detectAndCopyNewTopics != other.detectAndCopyNewTopics) return false
        if (startingPosition != other.startingPosition) return false
        if (topicNameConfiguration != other.topicNameConfiguration) return false
        if (topicsToExclude != other.topicsToExclude) return false
        if (topicsToReplicate != other.topicsToReplicate) return false

        return true
    }

    /**
     * Copy this [aws.sdk.kotlin.services.kafka.model.TopicReplication] allowing its properties to be customized by the [block] argument
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TopicReplication  = Builder(this).apply(block).build()
    /**
     * This is the mutable staging area. build() reads each field once into the immutable model.
     */
    @SdkDsl
    public class Builder {
        public var copyAccessControlListsForTopics: Boolean? = null
        public var copyTopicConfigurations: Boolean? = null
        public var detectAndCopyNewTopics: Boolean? = null
        public var startingPosition: aws.sdk.kotlin.services.kafka.model.ReplicationStartingPosition? = null
        public var topicNameConfiguration: aws.sdk.kotlin.services.kafka.model.ReplicationTopicNameConfiguration? = null
        public var topicsToExclude: List<String>? = null
        public var topicsToReplicate: List<String>? = null

        // PublishedApi lets the public inline copy call this internal constructor, because copy's
        // body is inlined into caller code.
        @PublishedApi
        internal constructor()

        // Each field is assigned by reference, so the lists are shared with the source instance
        // rather than duplicated.
        @PublishedApi
        internal constructor(x: TopicReplication) : this() {
            this.copyAccessControlListsForTopics = x.copyAccessControlListsForTopics
            this.copyTopicConfigurations = x.copyTopicConfigurations
            this.detectAndCopyNewTopics = x.detectAndCopyNewTopics
            this.startingPosition = x.startingPosition
            this.topicNameConfiguration = x.topicNameConfiguration
            this.topicsToExclude = x.topicsToExclude
            this.topicsToReplicate = x.topicsToReplicate
        }

        /**
         * Specifies the position in the topic to start replicating from.
         */
        public fun startingPosition(block: ReplicationStartingPosition.Builder.() -> Unit) { startingPosition = ReplicationStartingPosition(block) }

        /**
         * Configuration of the topic name in the target cluster.
         */
        public fun topicNameConfiguration(block: ReplicationTopicNameConfiguration.Builder.() -> Unit) { topicNameConfiguration = ReplicationTopicNameConfiguration(block) }
        // This is PublishedApi for the same reason: copy inlines a call to build().
        @PublishedApi
        internal fun build(): TopicReplication = TopicReplication(this)
        // Returns the builder unchanged; no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
