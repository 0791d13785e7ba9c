/*
 * A service error with the same shape as ConflictException. It passes a message to KafkaException,
 * carries an optional invalidParameter, and stamps a client error type at construction. It can be
 * built only through its internal Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Returns information about an error.
 */
public class ControllerMovedException private constructor(builder: Builder) : KafkaException(builder.message) {
    public val invalidParameter: kotlin.String? = builder.invalidParameter

    /**
     * Runs after the invalidParameter initialiser on each new instance, so no builder setting can
     * skip it.
     */
    init {
        // Marks this as a client-side error in the error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var invalidParameter: kotlin.String? = null

        public var message: kotlin.String? = null

        internal fun build(): ControllerMovedException = ControllerMovedException(this)

        /**
         * Returns the builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
