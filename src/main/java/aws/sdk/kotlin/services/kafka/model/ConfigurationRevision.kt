package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ConfigurationRevision private constructor(builder: Builder) {
    /**
     * The time when the revision was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The description of the revision.
     */
    val description: kotlin.String? = builder.description

    /**
     * The revision number.
     */
    val revision: kotlin.Long? = builder.revision

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var description: kotlin.String? = null

        var revision: kotlin.Long? = null

        @PublishedApi
        internal fun build(): ConfigurationRevision = ConfigurationRevision(this)

        internal fun correctErrors(): Builder = this
    }
}
