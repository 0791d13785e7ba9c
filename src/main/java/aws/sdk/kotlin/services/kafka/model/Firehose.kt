/*
 * Holds a delivery stream name and an on/off flag for broker log delivery. The flag is a nullable
 * Boolean, so a value built without setting enabled carries null, not false.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Broker log delivery to a delivery stream.
 */
class Firehose private constructor(builder: Builder) {
    val deliveryStream: kotlin.String? = builder.deliveryStream
    val enabled: kotlin.Boolean? = builder.enabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var deliveryStream: kotlin.String? = null
        var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): Firehose = Firehose(this)
    }
}
