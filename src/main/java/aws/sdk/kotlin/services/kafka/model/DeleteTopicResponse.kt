package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a DeleteTopic request.
 */
class DeleteTopicResponse private constructor(builder: Builder) {
    /**
     * The state of the topic.
     */
    val status: TopicState? = builder.status

    /**
     * The ARN of the topic.
     */
    val topicArn: kotlin.String? = builder.topicArn

    /**
     * The name of the topic.
     */
    val topicName: kotlin.String? = builder.topicName

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var status: TopicState? = null

        var topicArn: kotlin.String? = null

        var topicName: kotlin.String? = null

        /**
         * Construct an immutable [DeleteTopicResponse] instance.
         */
        @PublishedApi
        internal fun build(): DeleteTopicResponse = DeleteTopicResponse(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
