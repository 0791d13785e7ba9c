// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes UTF-8 text, leaving the characters of [validChars] and the unreserved ones as
 * they are.
 */
class PercentEncoding private constructor(private val validChars: String) {
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 128 || c in UNRESERVED || c in validChars) {
                append(c)
            } else {
                append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
            }
        }
    }

    companion object {
        private const val UNRESERVED = "-._~"
        private const val HEX = "0123456789ABCDEF"

        /** One path segment: sub-delimiters, ':' and '@' stay, '/' is encoded. */
        @JvmField val Path = PercentEncoding("!$&'()*+,;=:@")

        /** A label or query value: only unreserved characters stay. */
        @JvmField val SmithyLabel = PercentEncoding("")
    }
}
