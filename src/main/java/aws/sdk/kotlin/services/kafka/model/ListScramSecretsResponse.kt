package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListScramSecretsResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null when this is the last page.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The ARNs of the secrets associated with the cluster.
     */
    val secretArnList: kotlin.collections.List<kotlin.String>? = builder.secretArnList

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var secretArnList: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListScramSecretsResponse = ListScramSecretsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
