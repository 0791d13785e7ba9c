@file:JvmName("KafkaClusterSummaryKt")

package aws.sdk.kotlin.services.kafka.model

// Companion references used by the nested-builder DSL functions of KafkaClusterSummary.Builder.
internal val awsSdkKotlinServicesKafkaModelAmazonMskClusterDslBuilderRef: AmazonMskCluster.Companion = AmazonMskCluster

/**
 * The builder calls invoke on these companion references to build the nested clusters.
 */
internal val awsSdkKotlinServicesKafkaModelApacheKafkaClusterDslBuilderRef: ApacheKafkaCluster.Companion = ApacheKafkaCluster
