/*
 * An immutable client-side error from Kafka service calls that carries an optional invalid
 * parameter name and a message, and can be created only through its nested Builder because the
 * constructor is private. The companion invoke and copy both create a Builder, run the caller's
 * block on it, then call build, which hands the builder to the constructor. The constructor reads
 * each field once, so later builder changes do not affect the exception. The message also goes to
 * the KafkaException superclass, and the init block tags every instance as a client error.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Returns information about an error.
 */
public class KafkaRequestException private constructor(builder: Builder) : KafkaException(builder.message) {
    public val invalidParameter: kotlin.String? = builder.invalidParameter

    init {
        // Runs on every construction, so no instance lacks the Client error type in its inherited
        // error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Constructs an instance of type [KafkaRequestException] using the [Builder] DSL.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaRequestException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("KafkaRequestException(")
        append("invalidParameter=$invalidParameter,")
        append("message=$message")
        append(")")
   }

    override fun hashCode(): Int {
        // A null field counts as 0, so an exception with both fields null hashes to 0. Otherwise
        // the result is 31 times the parameter's hash plus the message's hash, which uses the same
        // two fields that equals compares.
        var result = invalidParameter?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a different exception type with matching
        // fields is never equal.
        if (other == null || this::class != other::class) return false

        other as KafkaRequestException

        if (invalidParameter != other.invalidParameter) return false
        if (message != other.message) return false

        return true
    }

    /**
     * To construct a new copy of the current instance with some properties changed please call one of the [copy] overloads.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaRequestException {
        // The builder is seeded from this instance, so any field the block leaves alone keeps its
        // current value. With the default empty block, the copy equals the original.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The parameter that caused the error.
         */
        public var invalidParameter: kotlin.String? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: KafkaRequestException) : this() {
            this.invalidParameter = x.invalidParameter
            this.message = x.message
        }

        /**
         * Builds a new [KafkaRequestException] instance.
         */
        @PublishedApi
        internal fun build(): KafkaRequestException = KafkaRequestException(this)

        /**
         * Returns the same builder without changing any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
