/*
 * Holds one configuration as it is read back from the service: its identity, creation time, Kafka
 * versions, latest revision and state. Values are set on the Builder and read into read-only
 * properties when build() runs, so reassigning a builder property afterwards does not change a
 * built object.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There is no companion invoke, so instances come only from the internal build() path. Every
 * property may be null.
 */
class Configuration private constructor(builder: Builder) {
    val arn: kotlin.String? = builder.arn

    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    val description: kotlin.String? = builder.description

    val kafkaVersions: kotlin.collections.List<kotlin.String>? = builder.kafkaVersions

    val latestRevision: ConfigurationRevision? = builder.latestRevision

    val name: kotlin.String? = builder.name

    val state: ConfigurationState? = builder.state

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var arn: kotlin.String? = null

        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var description: kotlin.String? = null

        var kafkaVersions: kotlin.collections.List<kotlin.String>? = null

        var latestRevision: ConfigurationRevision? = null

        var name: kotlin.String? = null

        var state: ConfigurationState? = null

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)

        /**
         * Returns the builder unchanged. It fills in no missing values, so nulls stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
