package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class Configuration private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the configuration.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The time when the configuration was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The description of the configuration.
     */
    val description: kotlin.String? = builder.description

    /**
     * The Kafka versions the configuration can be used with.
     */
    val kafkaVersions: kotlin.collections.List<kotlin.String>? = builder.kafkaVersions

    /**
     * The latest revision of the configuration.
     */
    val latestRevision: ConfigurationRevision? = builder.latestRevision

    /**
     * The name of the configuration.
     */
    val name: kotlin.String? = builder.name

    /**
     * The state of the configuration.
     */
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

        internal fun correctErrors(): Builder = this
    }
}
