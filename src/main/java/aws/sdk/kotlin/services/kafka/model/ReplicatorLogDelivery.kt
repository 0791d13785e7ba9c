package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Details of each log destination for a replicator.
 */
public class ReplicatorLogDelivery private constructor(builder: Builder) {
    /**
     * Details of the CloudWatch Logs destination for a replicator.
     */
    public val cloudWatchLogs: aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs? = builder.cloudWatchLogs

    /**
     * Details of the Firehose destination for a replicator.
     */
    public val firehose: aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose? = builder.firehose

    /**
     * Details of the Amazon S3 destination for a replicator.
     */
    public val s3: aws.sdk.kotlin.services.kafka.model.ReplicatorS3? = builder.s3

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery = Builder().apply(block).build()
    }

    /**
     * Child objects print through their own toString. An empty instance prints as
     * ReplicatorLogDelivery(cloudWatchLogs=null,firehose=null,s3=null).
     */
    override fun toString(): String = buildString {
        append("ReplicatorLogDelivery(")
        append("cloudWatchLogs=$cloudWatchLogs,")
        append("firehose=$firehose,")
        append("s3=$s3")
        append(")")
    }

    /**
     * Depends on each child's hashCode, so it must combine the same three fields that equals
     * compares. All children null gives 0.
     */
    override fun hashCode(): Int {
        var result = cloudWatchLogs?.hashCode() ?: 0
        result = 31 * result + (firehose?.hashCode() ?: 0)
        result = 31 * result + (s3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicatorLogDelivery

        // Children are compared with their own equals, so two separately built but equal
        // destinations count as equal.
        if (cloudWatchLogs != other.cloudWatchLogs) return false
        if (firehose != other.firehose) return false
        if (s3 != other.s3) return false

        return true
    }

    /**
     * The builder takes the existing child objects by reference. Unless the block replaces a
     * child, the copy holds the same instance as this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery = Builder(this).apply(block).build()

    /**
     * Builder for [aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery]
     */
    @SdkDsl
    public class Builder {
        /**
         * Details of the CloudWatch Logs destination for a replicator.
         */
        public var cloudWatchLogs: aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs? = null

        /**
         * Details of the Firehose destination for a replicator.
         */
        public var firehose: aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose? = null

        /**
         * Details of the Amazon S3 destination for a replicator.
         */
        public var s3: aws.sdk.kotlin.services.kafka.model.ReplicatorS3? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery) : this() {
            this.cloudWatchLogs = x.cloudWatchLogs
            this.firehose = x.firehose
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ReplicatorLogDelivery = ReplicatorLogDelivery(this)

        /**
         * Details of the CloudWatch Logs destination for a replicator.
         */
        public fun cloudWatchLogs(block: aws.sdk.kotlin.services.kafka.model.ReplicatorCloudWatchLogs.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with one built only from this block. Fields set by an
            // earlier call or carried over by copy are not merged in.
            this.cloudWatchLogs = ReplicatorCloudWatchLogs(block)
        }

        /**
         * Details of the Firehose destination for a replicator.
         */
        public fun firehose(block: aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose.Builder.() -> kotlin.Unit) {
            this.firehose = ReplicatorFirehose(block)
        }

        /**
         * Details of the Amazon S3 destination for a replicator.
         */
        public fun s3(block: aws.sdk.kotlin.services.kafka.model.ReplicatorS3.Builder.() -> kotlin.Unit) {
            this.s3 = ReplicatorS3(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
