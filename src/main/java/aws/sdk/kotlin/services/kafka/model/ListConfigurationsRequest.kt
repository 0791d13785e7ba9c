/*
 * Request that holds only paging inputs and is built through the companion invoke.
 * ListConfigurationsRequest { maxResults = 5 } leaves nextToken null. No value is range-checked
 * here, so 0 or a negative maxResults passes through unchanged.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListConfigurationsRequest private constructor(builder: Builder) {
    val maxResults: kotlin.Int? = builder.maxResults

    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var maxResults: kotlin.Int? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListConfigurationsRequest = ListConfigurationsRequest(this)
    }
}
