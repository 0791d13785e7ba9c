/*
 * Holds one page of KafkaVersion entries and a nextToken. Only module code can create its Builder,
 * and the values are fixed at build.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListKafkaVersionsResponse private constructor(builder: Builder) {
    val kafkaVersions: kotlin.collections.List<KafkaVersion>? = builder.kafkaVersions

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var kafkaVersions: kotlin.collections.List<KafkaVersion>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListKafkaVersionsResponse = ListKafkaVersionsResponse(this)

        /**
         * Returns this builder without changing any field, so an unset kafkaVersions list stays
         * null rather than becoming empty.
         */
        internal fun correctErrors(): Builder = this
    }
}
