package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the Sasl Scram authentication that is used in the Kafka cluster.
 */
class KafkaClusterSaslScramAuthentication private constructor(builder: Builder) {
    /**
     * SHA256 | SHA512 Salted Challenge Response Authentication Mechanism (SCRAM) mechanism selection for Kafka.
     */
    val mechanism: KafkaClusterSaslScramMechanism? = builder.mechanism

    /**
     * Contains information about the secret.
     */
    val secretArn: kotlin.String? = builder.secretArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KafkaClusterSaslScramAuthentication(")
        append("mechanism=$mechanism,")
        append("secretArn=$secretArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = mechanism?.hashCode() ?: 0
        // Null fields count as 0. For example, both fields null gives 31 * 0 + 0 = 0.
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KafkaClusterSaslScramAuthentication

        // Known mechanisms are singletons, and SdkUnknown compares by its string, so equal wire
        // values give equal instances.
        if (mechanism != other.mechanism) return false
        if (secretArn != other.secretArn) return false

        return true
    }

    /**
     * Unset fields keep this instance's values; assign null in the block to clear one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): KafkaClusterSaslScramAuthentication = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var mechanism: KafkaClusterSaslScramMechanism? = null

        var secretArn: kotlin.String? = null

        /**
         * Construct a mutable fluent builder.
         */
        @PublishedApi
        internal constructor(x: KafkaClusterSaslScramAuthentication) : this() {
            // Every field must be carried over here, or copy() silently drops it.
            this.mechanism = x.mechanism
            this.secretArn = x.secretArn
        }

        /**
         * Construct an immutable [KafkaClusterSaslScramAuthentication] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterSaslScramAuthentication = KafkaClusterSaslScramAuthentication(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
