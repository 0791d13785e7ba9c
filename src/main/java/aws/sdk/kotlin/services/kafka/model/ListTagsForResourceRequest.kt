/*
 * Request with a single field. ListTagsForResourceRequest { resourceArn = r } builds it through
 * the companion invoke. If resourceArn is left out, the request still builds with that field null,
 * because this class enforces nothing.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceRequest private constructor(builder: Builder) {
    val resourceArn: kotlin.String? = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var resourceArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)
    }
}
