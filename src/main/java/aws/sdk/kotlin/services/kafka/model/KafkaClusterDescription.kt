/*
 * Reports a replication source or target cluster as the service describes it: the same five
 * optional parts as KafkaCluster, plus kafkaClusterAlias. It has no companion invoke and its
 * Builder is internal, so callers only read it and this module builds it. Every field the service
 * omits stays null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about Kafka Cluster used as source / target for replication.
 */
class KafkaClusterDescription private constructor(builder: Builder) {
    val amazonMskCluster: AmazonMskCluster? = builder.amazonMskCluster

    val apacheKafkaCluster: ApacheKafkaCluster? = builder.apacheKafkaCluster

    val clientAuthentication: KafkaClusterClientAuthentication? = builder.clientAuthentication

    val encryptionInTransit: KafkaClusterEncryptionInTransit? = builder.encryptionInTransit

    /**
     * This is the only field not also found in KafkaCluster.
     */
    val kafkaClusterAlias: kotlin.String? = builder.kafkaClusterAlias

    val vpcConfig: KafkaClusterClientVpcConfig? = builder.vpcConfig

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var amazonMskCluster: AmazonMskCluster? = null

        var apacheKafkaCluster: ApacheKafkaCluster? = null

        var clientAuthentication: KafkaClusterClientAuthentication? = null

        var encryptionInTransit: KafkaClusterEncryptionInTransit? = null

        var kafkaClusterAlias: kotlin.String? = null

        var vpcConfig: KafkaClusterClientVpcConfig? = null

        @PublishedApi
        internal fun build(): KafkaClusterDescription = KafkaClusterDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
