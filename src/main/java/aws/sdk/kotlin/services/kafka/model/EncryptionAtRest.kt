/*
 * Names the key that encrypts the data volumes; the companion invoke makes a Builder, runs the
 * caller's block on it and builds, so a field the block never sets stays null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Encryption at rest: the key that encrypts the data volumes.
 */
class EncryptionAtRest private constructor(builder: Builder) {
    val dataVolumeKmsKeyId: kotlin.String? = builder.dataVolumeKmsKeyId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var dataVolumeKmsKeyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): EncryptionAtRest = EncryptionAtRest(this)
    }
}
