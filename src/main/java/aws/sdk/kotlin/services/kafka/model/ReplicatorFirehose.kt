package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Details of the Firehose destination for a replicator.
 */
public class ReplicatorFirehose private constructor(builder: Builder) {
    /**
     * The name of the Kinesis Data Firehose delivery stream that is the destination for log delivery.
     */
    public val deliveryStream: kotlin.String? = builder.deliveryStream

    /**
     * Specifies whether log delivery to Firehose is enabled for the replicator.
     */
    public val enabled: kotlin.Boolean? = builder.enabled

    public companion object {
        /**
         * Every field is optional, so an empty block yields an instance with both fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicatorFirehose(")
        append("deliveryStream=$deliveryStream,")
        append("enabled=$enabled")
        append(")")
    }

    /**
     * deliveryStream is hashed first, then scaled by 31. Both null gives 0; no stream with
     * enabled=false gives 1237. Keep the field set in step with equals.
     */
    override fun hashCode(): Int {
        var result = deliveryStream?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicatorFirehose

        if (deliveryStream != other.deliveryStream) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Starts from the current field values and applies the block on top, returning a new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose = Builder(this).apply(block).build()

    /**
     * Builder for [aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose]
     */
    @SdkDsl
    public class Builder {
        /**
         * The name of the Kinesis Data Firehose delivery stream that is the destination for log delivery.
         */
        public var deliveryStream: kotlin.String? = null

        /**
         * Specifies whether log delivery to Firehose is enabled for the replicator.
         */
        public var enabled: kotlin.Boolean? = null

        // These members stay @PublishedApi because the inline copy is expanded in callers' code,
        // which may reach only public or published members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose) : this() {
            this.deliveryStream = x.deliveryStream
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kafka.model.ReplicatorFirehose = ReplicatorFirehose(this)

        // Returns the builder untouched; with every field nullable there is nothing to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
