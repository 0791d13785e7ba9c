/*
 * Result of a topic delete call, with the topic's ARN, name and status.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answer to a DeleteTopic request.
 */
class DeleteTopicResponse private constructor(builder: Builder) {
    /**
     * Uses the same TopicState type as CreateTopicResponse.
     */
    val status: TopicState? = builder.status

    val topicArn: kotlin.String? = builder.topicArn

    val topicName: kotlin.String? = builder.topicName

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var status: TopicState? = null

        var topicArn: kotlin.String? = null

        var topicName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteTopicResponse = DeleteTopicResponse(this)

        /**
         * Returns this; no fields change.
         */
        internal fun correctErrors(): Builder = this
    }
}
