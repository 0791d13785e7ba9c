/*
 * Holds the tags as a String-to-String map, which is null when absent. Because it is a Map, each
 * key appears at most once.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceResponse private constructor(builder: Builder) {
    val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        /**
         * Returns this builder unchanged, so a missing tags map is not replaced with an empty one.
         */
        internal fun correctErrors(): Builder = this
    }
}
