package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the Mtls authentication that is used in the Kafka cluster.
 */
class KafkaClusterMtlsAuthentication private constructor(builder: Builder) {
    /**
     * Contains information about the secret.
     */
    val secretArn: kotlin.String? = builder.secretArn

    companion object {
        /**
         * Construction always goes through Builder, since the primary constructor is private; the
         * block sets fields and build() freezes them.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterMtlsAuthentication(")
        append("secretArn=$secretArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = secretArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, so only another KafkaClusterMtlsAuthentication can compare equal.
        if (other == null || this::class != other::class) return false

        other as KafkaClusterMtlsAuthentication

        if (secretArn != other.secretArn) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only needs to set what changes;
     * the default block gives an equal copy.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaClusterMtlsAuthentication = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var secretArn: kotlin.String? = null

        /**
         * Construct a mutable fluent builder.
         */
        @PublishedApi
        internal constructor(x: KafkaClusterMtlsAuthentication) : this() {
            this.secretArn = x.secretArn
        }

        /**
         * Construct an immutable [KafkaClusterMtlsAuthentication] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterMtlsAuthentication = KafkaClusterMtlsAuthentication(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
