/*
 * Carries fourteen nullable connection strings for one cluster, each named for an authentication
 * kind, a network path and, for some, Ipv6. Every property is read once from the internal Builder,
 * so any string the service did not return shows as null, and callers only read this response,
 * never build it.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetBootstrapBrokers: the broker strings clients connect with.
 */
class GetBootstrapBrokersResponse private constructor(builder: Builder) {
    /**
     * This is the string with no suffix; the other thirteen add suffixes that name an
     * authentication kind, a network path or Ipv6.
     */
    val bootstrapBrokerString: kotlin.String? = builder.bootstrapBrokerString

    val bootstrapBrokerStringIpv6: kotlin.String? = builder.bootstrapBrokerStringIpv6

    /**
     * The three Public strings, like the three VpcConnectivity strings at the end, have no Ipv6
     * counterpart here; only the plain, SaslIam, SaslScram and Tls strings have one.
     */
    val bootstrapBrokerStringPublicSaslIam: kotlin.String? = builder.bootstrapBrokerStringPublicSaslIam

    val bootstrapBrokerStringPublicSaslScram: kotlin.String? = builder.bootstrapBrokerStringPublicSaslScram

    val bootstrapBrokerStringPublicTls: kotlin.String? = builder.bootstrapBrokerStringPublicTls

    val bootstrapBrokerStringSaslIam: kotlin.String? = builder.bootstrapBrokerStringSaslIam

    val bootstrapBrokerStringSaslIamIpv6: kotlin.String? = builder.bootstrapBrokerStringSaslIamIpv6

    val bootstrapBrokerStringSaslScram: kotlin.String? = builder.bootstrapBrokerStringSaslScram

    val bootstrapBrokerStringSaslScramIpv6: kotlin.String? = builder.bootstrapBrokerStringSaslScramIpv6

    val bootstrapBrokerStringTls: kotlin.String? = builder.bootstrapBrokerStringTls

    val bootstrapBrokerStringTlsIpv6: kotlin.String? = builder.bootstrapBrokerStringTlsIpv6

    val bootstrapBrokerStringVpcConnectivitySaslIam: kotlin.String? = builder.bootstrapBrokerStringVpcConnectivitySaslIam

    val bootstrapBrokerStringVpcConnectivitySaslScram: kotlin.String? = builder.bootstrapBrokerStringVpcConnectivitySaslScram

    val bootstrapBrokerStringVpcConnectivityTls: kotlin.String? = builder.bootstrapBrokerStringVpcConnectivityTls

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var bootstrapBrokerString: kotlin.String? = null

        var bootstrapBrokerStringIpv6: kotlin.String? = null

        var bootstrapBrokerStringPublicSaslIam: kotlin.String? = null

        var bootstrapBrokerStringPublicSaslScram: kotlin.String? = null

        var bootstrapBrokerStringPublicTls: kotlin.String? = null

        var bootstrapBrokerStringSaslIam: kotlin.String? = null

        var bootstrapBrokerStringSaslIamIpv6: kotlin.String? = null

        var bootstrapBrokerStringSaslScram: kotlin.String? = null

        var bootstrapBrokerStringSaslScramIpv6: kotlin.String? = null

        var bootstrapBrokerStringTls: kotlin.String? = null

        var bootstrapBrokerStringTlsIpv6: kotlin.String? = null

        var bootstrapBrokerStringVpcConnectivitySaslIam: kotlin.String? = null

        var bootstrapBrokerStringVpcConnectivitySaslScram: kotlin.String? = null

        var bootstrapBrokerStringVpcConnectivityTls: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetBootstrapBrokersResponse = GetBootstrapBrokersResponse(this)

        /**
         * Returns this builder with nothing changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
