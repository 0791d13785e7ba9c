/*
 * Wraps one nullable enabled flag. Iam { enabled = true } sets it to true, while a block that
 * skips it leaves null, which is distinct from false.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether identity-based authentication is enabled.
 */
class Iam private constructor(builder: Builder) {
    val enabled: kotlin.Boolean? = builder.enabled

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): Iam = Iam(this)

        internal fun correctErrors(): Builder = this
    }
}
