/*
 * Pairs a version string with its status; neither has a default, and because the Builder and build
 * are internal, only this module creates instances.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class KafkaVersion private constructor(builder: Builder) {
    val version: kotlin.String? = builder.version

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
