package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable response; all fields are nullable and come only from a Builder.
 */
class DescribeReplicatorResponse private constructor(builder: Builder) {
    /**
     * The time when the replicator was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The current version of the replicator.
     */
    val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * Indicates whether the ReplicatorArn returned in the response is an ARN or a replicator ARN reference.
     */
    val isReplicatorReference: kotlin.Boolean? = builder.isReplicatorReference

    /**
     * Kafka Clusters used in setup of the replicator.
     */
    val kafkaClusters: List<KafkaClusterDescription>? = builder.kafkaClusters

    /**
     * Configuration for publishing replicator logs to a remote destination.
     */
    val logDelivery: LogDelivery? = builder.logDelivery

    /**
     * A list of replication configurations.
     */
    val replicationInfoList: List<ReplicationInfoDescription>? = builder.replicationInfoList

    /**
     * The replicator ARN.
     */
    val replicatorArn: kotlin.String? = builder.replicatorArn

    /**
     * The description of the replicator.
     */
    val replicatorDescription: kotlin.String? = builder.replicatorDescription

    /**
     * The resource name of the replicator.
     */
    val replicatorName: kotlin.String? = builder.replicatorName

    /**
     * Amazon Resource Name of the replicator after it has been created.
     */
    val replicatorResourceArn: kotlin.String? = builder.replicatorResourceArn

    /**
     * The state of the replicator.
     */
    val replicatorState: ReplicatorState? = builder.replicatorState

    /**
     * The Amazon Resource Name (ARN) of the IAM role used by the replicator.
     */
    val serviceExecutionRoleArn: kotlin.String? = builder.serviceExecutionRoleArn

    /**
     * Returns information about the errors in the state of the replicator.
     */
    val stateInfo: ReplicationStateInfo? = builder.stateInfo

    /**
     * A collection of tags associated with a resource
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        /**
         * Enables DescribeReplicatorResponse { ... }; the block runs on an empty Builder before
         * build.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeReplicatorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeReplicatorResponse(")
        append("creationTime=$creationTime,")
        append("currentVersion=$currentVersion,")
        append("isReplicatorReference=$isReplicatorReference,")
        append("kafkaClusters=$kafkaClusters,")
        append("logDelivery=$logDelivery,")
        append("replicationInfoList=$replicationInfoList,")
        append("replicatorArn=$replicatorArn,")
        append("replicatorDescription=$replicatorDescription,")
        append("replicatorName=$replicatorName,")
        append("replicatorResourceArn=$replicatorResourceArn,")
        append("replicatorState=$replicatorState,")
        append("serviceExecutionRoleArn=$serviceExecutionRoleArn,")
        append("stateInfo=$stateInfo,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines fields in declaration order with multiplier 31, null counting as 0; with every
     * field null the result is 0. A field added to equals must also be added here, or equal
     * objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (currentVersion?.hashCode() ?: 0)
        result = 31 * result + (isReplicatorReference?.hashCode() ?: 0)
        // List hashes depend on element order, matching the ordered comparison in equals.
        result = 31 * result + (kafkaClusters?.hashCode() ?: 0)
        result = 31 * result + (logDelivery?.hashCode() ?: 0)
        result = 31 * result + (replicationInfoList?.hashCode() ?: 0)
        result = 31 * result + (replicatorArn?.hashCode() ?: 0)
        result = 31 * result + (replicatorDescription?.hashCode() ?: 0)
        result = 31 * result + (replicatorName?.hashCode() ?: 0)
        result = 31 * result + (replicatorResourceArn?.hashCode() ?: 0)
        result = 31 * result + (replicatorState?.hashCode() ?: 0)
        result = 31 * result + (serviceExecutionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (stateInfo?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; a null other fails here before the cast.
        if (javaClass != other?.javaClass) return false

        other as DescribeReplicatorResponse

        if (creationTime != other.creationTime) return false
        if (currentVersion != other.currentVersion) return false
        if (isReplicatorReference != other.isReplicatorReference) return false
        // Lists are equal only with the same elements in the same order.
        if (kafkaClusters != other.kafkaClusters) return false
        if (logDelivery != other.logDelivery) return false
        if (replicationInfoList != other.replicationInfoList) return false
        if (replicatorArn != other.replicatorArn) return false
        if (replicatorDescription != other.replicatorDescription) return false
        if (replicatorName != other.replicatorName) return false
        if (replicatorResourceArn != other.replicatorResourceArn) return false
        if (replicatorState != other.replicatorState) return false
        if (serviceExecutionRoleArn != other.serviceExecutionRoleArn) return false
        if (stateInfo != other.stateInfo) return false
        // Map equality ignores entry order and compares key-value pairs.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block only needs to set the fields
     * that change; the default block gives an equal instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeReplicatorResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The time when the replicator was created.
         */
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The current version of the replicator.
         */
        var currentVersion: kotlin.String? = null

        /**
         * Indicates whether the ReplicatorArn returned in the response is an ARN or a replicator ARN reference.
         */
        var isReplicatorReference: kotlin.Boolean? = null

        /**
         * Kafka Clusters used in setup of the replicator.
         */
        var kafkaClusters: List<KafkaClusterDescription>? = null

        /**
         * Configuration for publishing replicator logs to a remote destination.
         */
        var logDelivery: LogDelivery? = null

        /**
         * A list of replication configurations.
         */
        var replicationInfoList: List<ReplicationInfoDescription>? = null

        /**
         * The replicator ARN.
         */
        var replicatorArn: kotlin.String? = null

        /**
         * The description of the replicator.
         */
        var replicatorDescription: kotlin.String? = null

        /**
         * The resource name of the replicator.
         */
        var replicatorName: kotlin.String? = null

        /**
         * Amazon Resource Name of the replicator after it has been created.
         */
        var replicatorResourceArn: kotlin.String? = null

        /**
         * The state of the replicator.
         */
        var replicatorState: ReplicatorState? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role used by the replicator.
         */
        var serviceExecutionRoleArn: kotlin.String? = null

        /**
         * Returns information about the errors in the state of the replicator.
         */
        var stateInfo: ReplicationStateInfo? = null

        /**
         * A collection of tags associated with a resource
         */
        var tags: Map<String, String>? = null

        // PublishedApi lets the inline invoke and copy reach this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReplicatorResponse) : this() {
            this.creationTime = x.creationTime
            this.currentVersion = x.currentVersion
            this.isReplicatorReference = x.isReplicatorReference
            // Lists and the tags map are shared by reference with the original, not copied.
            this.kafkaClusters = x.kafkaClusters
            this.logDelivery = x.logDelivery
            this.replicationInfoList = x.replicationInfoList
            this.replicatorArn = x.replicatorArn
            this.replicatorDescription = x.replicatorDescription
            this.replicatorName = x.replicatorName
            this.replicatorResourceArn = x.replicatorResourceArn
            this.replicatorState = x.replicatorState
            this.serviceExecutionRoleArn = x.serviceExecutionRoleArn
            this.stateInfo = x.stateInfo
            this.tags = x.tags
        }

        // PublishedApi lets the inline invoke and copy call build from caller code.
        @PublishedApi
        internal fun build(): DescribeReplicatorResponse = DescribeReplicatorResponse(this)

        fun logDelivery(block: LogDelivery.Builder.() -> kotlin.Unit) {
            // Assigns a newly built value, replacing any logDelivery set earlier on this builder.
            this.logDelivery = LogDelivery(block)
        }

        fun stateInfo(block: ReplicationStateInfo.Builder.() -> kotlin.Unit) {
            // Assigns a newly built value, replacing any stateInfo set earlier on this builder.
            this.stateInfo = ReplicationStateInfo(block)
        }

        // Returns the builder unchanged; nothing is corrected.
        internal fun correctErrors(): Builder = this
    }
}
