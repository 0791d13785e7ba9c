@file:JvmName("ReplicatorLogDeliveryKt")

package aws.sdk.kotlin.services.kafka.model

// Companion references used by the nested DSL builder functions of ReplicatorLogDelivery.Builder
internal val awsSdkKotlinServicesKafkaModelReplicatorCloudWatchLogsDslBuilderRef: ReplicatorCloudWatchLogs.Companion = ReplicatorCloudWatchLogs

/**
 * Each value is the companion object itself, so invoke(block) here runs that type's builder DSL.
 */
internal val awsSdkKotlinServicesKafkaModelReplicatorFirehoseDslBuilderRef: ReplicatorFirehose.Companion = ReplicatorFirehose

internal val awsSdkKotlinServicesKafkaModelReplicatorS3DslBuilderRef: ReplicatorS3.Companion = ReplicatorS3
