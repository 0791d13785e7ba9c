package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about Kafka Cluster used as source / target for replication.
 */
class KafkaClusterDescription private constructor(builder: Builder) {
    /**
     * Details of an Amazon MSK Cluster.
     */
    val amazonMskCluster: AmazonMskCluster? = builder.amazonMskCluster

    /**
     * Details of an Apache Kafka Cluster.
     */
    val apacheKafkaCluster: ApacheKafkaCluster? = builder.apacheKafkaCluster

    /**
     * Details of the client authentication used by the Kafka cluster.
     */
    val clientAuthentication: KafkaClusterClientAuthentication? = builder.clientAuthentication

    /**
     * Details of encryption in transit to the Kafka cluster.
     */
    val encryptionInTransit: KafkaClusterEncryptionInTransit? = builder.encryptionInTransit

    /**
     * The alias of the Kafka cluster. Used to prefix names of replicated topics.
     */
    val kafkaClusterAlias: kotlin.String? = builder.kafkaClusterAlias

    /**
     * Details of an Amazon VPC which has network connectivity to the Kafka cluster.
     */
    val vpcConfig: KafkaClusterClientVpcConfig? = builder.vpcConfig

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var amazonMskCluster: AmazonMskCluster? = null

        var apacheKafkaCluster: ApacheKafkaCluster? = null

        var clientAuthentication: KafkaClusterClientAuthentication? = null

        var encryptionInTransit: KafkaClusterEncryptionInTransit? = null

        var kafkaClusterAlias: kotlin.String? = null

        var vpcConfig: KafkaClusterClientVpcConfig? = null

        /**
         * Construct an immutable [KafkaClusterDescription] instance.
         */
        @PublishedApi
        internal fun build(): KafkaClusterDescription = KafkaClusterDescription(this)

        /**
         * Hook for auto-correcting known errors on the mutable fluent builder; nothing to correct here.
         */
        internal fun correctErrors(): Builder = this
    }
}
