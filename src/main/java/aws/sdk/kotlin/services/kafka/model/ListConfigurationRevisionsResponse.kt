/*
 * Holds one page of ConfigurationRevision items and a nextToken. There is no public factory, so
 * only module code fills the Builder. The built object keeps the builder's values as they were at
 * build time.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListConfigurationRevisionsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken

    val revisions: kotlin.collections.List<ConfigurationRevision>? = builder.revisions

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var nextToken: kotlin.String? = null

        var revisions: kotlin.collections.List<ConfigurationRevision>? = null

        @PublishedApi
        internal fun build(): ListConfigurationRevisionsResponse = ListConfigurationRevisionsResponse(this)

        /**
         * Returns this same builder with no change, so calling it before build leaves every field
         * as it was.
         */
        internal fun correctErrors(): Builder = this
    }
}
