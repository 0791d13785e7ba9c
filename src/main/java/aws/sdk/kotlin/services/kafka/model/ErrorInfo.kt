/*
 * Holds a code and a text describing why an operation failed; both start null in the internal
 * Builder and stay null when the service sends neither.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why an operation failed.
 */
class ErrorInfo private constructor(builder: Builder) {
    val errorCode: kotlin.String? = builder.errorCode

    val errorString: kotlin.String? = builder.errorString

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var errorCode: kotlin.String? = null

        var errorString: kotlin.String? = null

        @PublishedApi
        internal fun build(): ErrorInfo = ErrorInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
