/*
 * Holds two independent optional exporters; both, either or neither may be set. For example,
 * PrometheusInfo { nodeExporter = NodeExporterInfo { enabledInBroker = true } } leaves jmxExporter
 * null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Prometheus exporters of a cluster.
 */
class PrometheusInfo private constructor(builder: Builder) {
    val jmxExporter: JmxExporterInfo? = builder.jmxExporter
    val nodeExporter: NodeExporterInfo? = builder.nodeExporter

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var jmxExporter: JmxExporterInfo? = null
        var nodeExporter: NodeExporterInfo? = null

        @PublishedApi
        internal fun build(): PrometheusInfo = PrometheusInfo(this)
    }
}
