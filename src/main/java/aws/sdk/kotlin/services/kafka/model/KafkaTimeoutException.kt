/*
 * Models a Kafka service timeout error with an optional invalid parameter name and a message, and
 * can be built only through its nested Builder. The companion invoke starts from an empty Builder
 * and copy starts from one seeded with this instance. Each runs the caller's block and then calls
 * build, which passes the builder to the private constructor. The constructor reads the fields
 * once, and the init block labels the error as a client error in its metadata.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Returns information about an error.
 */
public class KafkaTimeoutException private constructor(builder: Builder) : KafkaException(builder.message) {
    public val invalidParameter: kotlin.String? = builder.invalidParameter

    init {
        // Even though this is a timeout, the code sets the error type to Client for every
        // instance.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Constructs an instance of type [KafkaTimeoutException] using the [Builder] DSL.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KafkaTimeoutException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("KafkaTimeoutException(")
        append("invalidParameter=$invalidParameter,")
        append("message=$message")
        append(")")
   }

    override fun hashCode(): Int {
        // Null fields contribute 0. For two non-null fields the hash is 31 *
        // hash(invalidParameter) + hash(message), which matches the fields that equals checks.
        var result = invalidParameter?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Instances of any other class are unequal even when their fields match.
        if (other == null || this::class != other::class) return false

        other as KafkaTimeoutException

        if (invalidParameter != other.invalidParameter) return false
        if (message != other.message) return false

        return true
    }

    /**
     * To construct a new copy of the current instance with some properties changed please call one of the [copy] overloads.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaTimeoutException {
        // Unset fields carry over from this instance, so copy { message = "x" } keeps
        // invalidParameter unchanged.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The parameter that caused the exception.
         */
        public var invalidParameter: kotlin.String? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: KafkaTimeoutException) : this() {
            this.invalidParameter = x.invalidParameter
            this.message = x.message
        }

        /**
         * Builds a new [KafkaTimeoutException] instance.
         */
        @PublishedApi
        internal fun build(): KafkaTimeoutException = KafkaTimeoutException(this)

        /**
         * Hands back the builder unchanged; no field is adjusted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
