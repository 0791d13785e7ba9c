/*
 * Holds one page of strings in secretArnList plus a nextToken. The values are fixed at build time,
 * and the Builder is internal to the module.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListScramSecretsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken

    val secretArnList: kotlin.collections.List<kotlin.String>? = builder.secretArnList

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var secretArnList: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListScramSecretsResponse = ListScramSecretsResponse(this)

        /**
         * Returns this builder unchanged, so a missing list stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
