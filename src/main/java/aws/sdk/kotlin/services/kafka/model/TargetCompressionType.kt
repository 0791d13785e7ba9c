/*
 * Represents the compression codecs for records written to the target cluster as five singletons
 * keyed by wire string, plus SdkUnknown for any other string so that an unrecognized value is
 * still kept.
 */
package aws.sdk.kotlin.services.kafka.model

/**
 * The type of compression to use writing records to the target Kafka cluster.
 */
public sealed class TargetCompressionType {
    public abstract val value: kotlin.String

    /**
     * None is the codec choice named NONE, not an absent value; an unset compression is a null
     * reference instead.
     */
    public object None : TargetCompressionType() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }
    public object Gzip : TargetCompressionType() {
        override val value: kotlin.String = "GZIP"

        override fun toString(): kotlin.String = "Gzip"
    }
    public object Snappy : TargetCompressionType() {
        override val value: kotlin.String = "SNAPPY"

        override fun toString(): kotlin.String = "Snappy"
    }
    public object Lz4 : TargetCompressionType() {
        override val value: kotlin.String = "LZ4"

        override fun toString(): kotlin.String = "Lz4"
    }
    public object Zstd : TargetCompressionType() {
        override val value: kotlin.String = "ZSTD"

        override fun toString(): kotlin.String = "Zstd"
    }
    /**
     * Equality compares the raw string, so calling fromValue("BROTLI") twice gives equal objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TargetCompressionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match on the upper-case strings: "LZ4" returns Lz4, while "lz4" returns
         * SdkUnknown("lz4").
         */
        public fun fromValue(`value`: kotlin.String): TargetCompressionType = when(value) {
            "NONE" -> None
            "GZIP" -> Gzip
            "SNAPPY" -> Snappy
            "LZ4" -> Lz4
            "ZSTD" -> Zstd
            else -> SdkUnknown(value)

        }

        public fun values(): kotlin.collections.List<TargetCompressionType> = values

        /**
         * Lazy and cached; it lists the five known codecs in declaration order.
         */
        private val values: kotlin.collections.List<TargetCompressionType> by lazy {
            listOf(
                None,
                Gzip,
                Snappy,
                Lz4,
                Zstd
            )
        }
    }
}
