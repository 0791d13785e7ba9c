package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about Kafka Cluster to be used as source / target for replication.
 */
class KafkaCluster private constructor(builder: Builder) {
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
     * Details of an Amazon VPC which has network connectivity to the Kafka cluster.
     */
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
         * Construct an immutable [KafkaCluster] instance.
         */
        @PublishedApi
        internal fun build(): KafkaCluster = KafkaCluster(this)
    }
}
