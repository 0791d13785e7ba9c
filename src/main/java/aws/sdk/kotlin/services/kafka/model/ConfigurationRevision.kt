/*
 * Describes one revision of a configuration: when it was made, its description and its revision
 * number.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Has no public factory. It is built through the internal Builder and appears as latestRevision in
 * Configuration.
 */
class ConfigurationRevision private constructor(builder: Builder) {
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val description: kotlin.String? = builder.description

    val revision: kotlin.Long? = builder.revision

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var description: kotlin.String? = null

        var revision: kotlin.Long? = null

        @PublishedApi
        internal fun build(): ConfigurationRevision = ConfigurationRevision(this)

        /**
         * A no-op that returns the same builder, so unset fields are not defaulted.
         */
        internal fun correctErrors(): Builder = this
    }
}
