/*
 * Describes a cluster used as a replication source or target by nesting five optional parts:
 * amazonMskCluster, apacheKafkaCluster, client authentication, in-transit encryption and VPC
 * settings. Build it with nested blocks, for example KafkaCluster { vpcConfig =
 * KafkaClusterClientVpcConfig { subnetIds = listOf(a, b) } }; any part left out stays null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about Kafka Cluster to be used as source / target for replication.
 */
class KafkaCluster private constructor(builder: Builder) {
    val amazonMskCluster: AmazonMskCluster? = builder.amazonMskCluster

    val apacheKafkaCluster: ApacheKafkaCluster? = builder.apacheKafkaCluster

    val clientAuthentication: KafkaClusterClientAuthentication? = builder.clientAuthentication

    val encryptionInTransit: KafkaClusterEncryptionInTransit? = builder.encryptionInTransit

    val vpcConfig: KafkaClusterClientVpcConfig? = builder.vpcConfig

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var amazonMskCluster: AmazonMskCluster? = null

        var apacheKafkaCluster: ApacheKafkaCluster? = null

        var clientAuthentication: KafkaClusterClientAuthentication? = null

        var encryptionInTransit: KafkaClusterEncryptionInTransit? = null

        var vpcConfig: KafkaClusterClientVpcConfig? = null

        /**
         * Reads the current field values into a new KafkaCluster; reassigning builder fields
         * afterwards leaves instances already built unchanged.
         */
        @PublishedApi
        internal fun build(): KafkaCluster = KafkaCluster(this)
    }
}
