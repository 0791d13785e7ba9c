/*
 * Holds one optional PrometheusInfo and is built via the companion invoke. Nesting works as
 * OpenMonitoringInfo { prometheus = PrometheusInfo { } }.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Open monitoring settings of a cluster.
 */
class OpenMonitoringInfo private constructor(builder: Builder) {
    val prometheus: PrometheusInfo? = builder.prometheus

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var prometheus: PrometheusInfo? = null

        @PublishedApi
        internal fun build(): OpenMonitoringInfo = OpenMonitoringInfo(this)
    }
}
