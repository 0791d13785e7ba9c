/*
 * Groups the at-rest and in-transit settings into one value, built with nested blocks as in
 * EncryptionInfo { encryptionAtRest = EncryptionAtRest { dataVolumeKmsKeyId = id } }, and any part
 * not set stays null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Encryption settings at rest and in transit.
 */
class EncryptionInfo private constructor(builder: Builder) {
    val encryptionAtRest: EncryptionAtRest? = builder.encryptionAtRest
    val encryptionInTransit: EncryptionInTransit? = builder.encryptionInTransit

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var encryptionAtRest: EncryptionAtRest? = null
        var encryptionInTransit: EncryptionInTransit? = null

        @PublishedApi
        internal fun build(): EncryptionInfo = EncryptionInfo(this)
    }
}
