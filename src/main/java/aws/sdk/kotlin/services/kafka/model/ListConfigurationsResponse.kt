/*
 * Holds one page of Configuration items plus a nextToken, both null when unset. Only module code
 * builds it, through its Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListConfigurationsResponse private constructor(builder: Builder) {
    val configurations: kotlin.collections.List<Configuration>? = builder.configurations

    val nextToken: kotlin.String? = builder.nextToken

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var configurations: kotlin.collections.List<Configuration>? = null

        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListConfigurationsResponse = ListConfigurationsResponse(this)

        /**
         * Returns this builder as it is; nothing is defaulted or repaired before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
