package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class KafkaVersion private constructor(builder: Builder) {
    /**
     * The Kafka version.
     */
    val version: kotlin.String? = builder.version

    /**
     * Whether the version is active or deprecated.
     */
    val status: KafkaVersionStatus? = builder.status

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var version: kotlin.String? = null

        var status: KafkaVersionStatus? = null

        @PublishedApi
        internal fun build(): KafkaVersion = KafkaVersion(this)

        internal fun correctErrors(): Builder = this
    }
}
