package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetBootstrapBrokers: the broker strings clients connect with.
 */
class GetBootstrapBrokersResponse private constructor(builder: Builder) {
    /**
     * Brokers for plaintext connections.
     */
    val bootstrapBrokerString: kotlin.String? = builder.bootstrapBrokerString

    /**
     * Brokers for plaintext, over IPv6 connections.
     */
    val bootstrapBrokerStringIpv6: kotlin.String? = builder.bootstrapBrokerStringIpv6

    /**
     * Brokers for public SASL/IAM connections.
     */
    val bootstrapBrokerStringPublicSaslIam: kotlin.String? = builder.bootstrapBrokerStringPublicSaslIam

    /**
     * Brokers for public SASL/SCRAM connections.
     */
    val bootstrapBrokerStringPublicSaslScram: kotlin.String? = builder.bootstrapBrokerStringPublicSaslScram

    /**
     * Brokers for public TLS connections.
     */
    val bootstrapBrokerStringPublicTls: kotlin.String? = builder.bootstrapBrokerStringPublicTls

    /**
     * Brokers for SASL/IAM connections.
     */
    val bootstrapBrokerStringSaslIam: kotlin.String? = builder.bootstrapBrokerStringSaslIam

    /**
     * Brokers for SASL/IAM, over IPv6 connections.
     */
    val bootstrapBrokerStringSaslIamIpv6: kotlin.String? = builder.bootstrapBrokerStringSaslIamIpv6

    /**
     * Brokers for SASL/SCRAM connections.
     */
    val bootstrapBrokerStringSaslScram: kotlin.String? = builder.bootstrapBrokerStringSaslScram

    /**
     * Brokers for SASL/SCRAM, over IPv6 connections.
     */
    val bootstrapBrokerStringSaslScramIpv6: kotlin.String? = builder.bootstrapBrokerStringSaslScramIpv6

    /**
     * Brokers for TLS connections.
     */
    val bootstrapBrokerStringTls: kotlin.String? = builder.bootstrapBrokerStringTls

    /**
     * Brokers for TLS, over IPv6 connections.
     */
    val bootstrapBrokerStringTlsIpv6: kotlin.String? = builder.bootstrapBrokerStringTlsIpv6

    /**
     * Brokers for multi-VPC SASL/IAM connections.
     */
    val bootstrapBrokerStringVpcConnectivitySaslIam: kotlin.String? = builder.bootstrapBrokerStringVpcConnectivitySaslIam

    /**
     * Brokers for multi-VPC SASL/SCRAM connections.
     */
    val bootstrapBrokerStringVpcConnectivitySaslScram: kotlin.String? = builder.bootstrapBrokerStringVpcConnectivitySaslScram

    /**
     * Brokers for multi-VPC TLS connections.
     */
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

        /**
         * Construct an immutable [GetBootstrapBrokersResponse] instance.
         */
        @PublishedApi
        internal fun build(): GetBootstrapBrokersResponse = GetBootstrapBrokersResponse(this)

        /**
         * Called by the deserializer before build; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
