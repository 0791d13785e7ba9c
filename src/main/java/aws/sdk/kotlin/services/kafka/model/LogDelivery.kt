package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Replicator log delivery properties
 */
public class LogDelivery private constructor(builder: Builder) {
    public val replicatorLogDelivery: ReplicatorLogDelivery? = builder.replicatorLogDelivery

    public companion object {
        /**
         * Constructs an instance of type [LogDelivery] using the [Builder] DSL.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LogDelivery {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("LogDelivery(")
        append("replicatorLogDelivery=$replicatorLogDelivery")
        append(")")
   }

    override fun hashCode(): Int {
        // A null replicatorLogDelivery hashes as 0, which keeps this in step with equals comparing
        // that single field.
        var result = replicatorLogDelivery?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogDelivery

        // This relies on ReplicatorLogDelivery's own equals, so nested values are compared by that
        // class's rules.
        if (replicatorLogDelivery != other.replicatorLogDelivery) return false

        return true
    }

    /**
     * To construct a new copy of the current instance with some properties changed please call one of the [copy] overloads.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LogDelivery {
        // The copy starts from this instance's value, and the original is left as it is.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Replicator log delivery properties.
         */
        public var replicatorLogDelivery: ReplicatorLogDelivery? = null

        @PublishedApi
        internal constructor(x: LogDelivery) : this() {
            this.replicatorLogDelivery = x.replicatorLogDelivery
        }

        /**
         * Builds a new [LogDelivery] instance.
         */
        @PublishedApi
        internal fun build(): LogDelivery = LogDelivery(this)

        /**
         * Replicator log delivery properties.
         */
        public fun replicatorLogDelivery(block: ReplicatorLogDelivery.Builder.() -> kotlin.Unit) {
            // Each call builds a new ReplicatorLogDelivery from the block and replaces any earlier
            // value. It does not merge into the existing one.
            this.replicatorLogDelivery = ReplicatorLogDelivery(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
