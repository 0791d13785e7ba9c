/*
 * Holds an immutable response for one configuration revision: ARN, creation time, description,
 * revision number and raw server-properties bytes. Callers fill a mutable Builder, either through
 * the companion invoke or through copy, which first loads an existing instance's values into a
 * Builder. build passes the Builder to the private constructor, which reads each field once.
 * equals and hashCode treat the byte array by content, so two responses holding equal bytes in
 * separate arrays compare equal.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeConfigurationRevisionResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the configuration.
     */
    val arn: String? = builder.arn

    /**
     * The time when the configuration was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The description of the configuration.
     */
    val description: String? = builder.description

    /**
     * The revision number.
     */
    val revision: kotlin.Long? = builder.revision

    /**
     * Contents of the ServerProperties file.
     */
    val serverProperties: kotlin.ByteArray? = builder.serverProperties

    companion object {
        /**
         * A call such as DescribeConfigurationRevisionResponse { revision = 3 } builds an instance
         * in which every field left unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConfigurationRevisionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationRevisionResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("revision=$revision,")
        append("serverProperties=$serverProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // Each later field folds in as 31 * result + its hash, with null adding 0, so an instance
        // with all fields null hashes to 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals check in equals, so equal instances get equal
        // hashes.
        result = 31 * result + (serverProperties?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check rejects null and other classes, which keeps the cast below from throwing.
        if (javaClass != other?.javaClass) return false

        other as DescribeConfigurationRevisionResponse

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (revision != other.revision) return false
        // Two null arrays count as equal, while a null array against a non-null one is unequal.
        if (serverProperties != null) {
            if (other.serverProperties == null) return false
            if (!serverProperties.contentEquals(other.serverProperties)) return false
        } else if (other.serverProperties != null) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeConfigurationRevisionResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the configuration.
         */
        var arn: String? = null

        /**
         * The time when the configuration was created.
         */
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the configuration.
         */
        var description: String? = null

        /**
         * The revision number.
         */
        var revision: kotlin.Long? = null

        /**
         * Contents of the ServerProperties file.
         */
        var serverProperties: kotlin.ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigurationRevisionResponse) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.description = x.description
            this.revision = x.revision
            // The array reference is assigned, not cloned, so a copy and its source share the same
            // bytes.
            this.serverProperties = x.serverProperties
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationRevisionResponse = DescribeConfigurationRevisionResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
