package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Details of the CloudWatch Logs destination for a replicator.
 */
public class ReplicatorCloudWatchLogs private constructor(builder: Builder) {
    /**
     * Specifies whether log delivery to CloudWatch Logs is enabled for the replicator.
     */
    public val enabled: kotlin.Boolean? = builder.enabled

    /**
     * The name of the CloudWatch log group that is the destination for log delivery.
     */
    public val logGroup: kotlin.String? = builder.logGroup

    public companion object {
        /**
         * Builds from a DSL block. No field is required, so anything the block leaves unset stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicatorCloudWatchLogs(")
        append("enabled=$enabled,")
        append("logGroup=$logGroup")
        append(")")
    }

    /**
     * A null field hashes as 0, and the earlier field is scaled by 31. Enabled=true with no log
     * group gives 31 * 1231 = 38161. Must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (logGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicatorCloudWatchLogs

        if (enabled != other.enabled) return false
        if (logGroup != other.logGroup) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, so only what the block sets differs; this
     * instance is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs = Builder(this).apply(block).build()

    /**
     * Builder for [aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs]
     */
    @SdkDsl
    public class Builder {
        /**
         * Specifies whether log delivery to CloudWatch Logs is enabled for the replicator.
         */
        public var enabled: kotlin.Boolean? = null

        /**
         * The name of the CloudWatch log group that is the destination for log delivery.
         */
        public var logGroup: kotlin.String? = null

        // @PublishedApi lets the public inline copy call this constructor and build; without it
        // copy does not compile.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs) : this() {
            this.enabled = x.enabled
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs = ReplicatorCloudWatchLogs(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
