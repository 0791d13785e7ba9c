/*
 * Holds the endpoint list of a controller node, filled in through an internal Builder.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a controller node.
 */
class ControllerNodeInfo private constructor(builder: Builder) {
    /**
     * Null when not set; otherwise the list given to the builder.
     */
    val endpoints: kotlin.collections.List<kotlin.String>? = builder.endpoints

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var endpoints: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ControllerNodeInfo = ControllerNodeInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
