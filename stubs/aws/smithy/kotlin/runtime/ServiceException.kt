// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime

/**
 * A typed key into [Attributes].
 */
class AttributeKey<T : Any>

/**
 * A map from typed keys to values.
 */
class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/**
 * What a service error carries besides its message: the error type, the service's error code and
 * message, and the HTTP response it came in.
 */
class ServiceErrorMetadata {
    val attributes = Attributes()

    companion object {
        val ErrorType = AttributeKey<ServiceException.ErrorType>()
        val ErrorCode = AttributeKey<String>()
        val ErrorMessage = AttributeKey<String>()
        val ProtocolResponse = AttributeKey<Any>()
    }
}

/**
 * Base of every exception that a service answers with.
 */
open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Whether the caller or the service is at fault.
     */
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata = ServiceErrorMetadata()
}
