@file:JvmName("DescribeReplicatorResponseKt")

package aws.sdk.kotlin.services.kafka.model

// Companion references used by the Builder DSL helpers of DescribeReplicatorResponse.
internal val awsSdkKotlinServicesKafkaModelLogDeliveryDslBuilderRef = LogDelivery

/**
 * Companion reference that the stateInfo DSL helper invokes with its block.
 */
internal val awsSdkKotlinServicesKafkaModelReplicationStateInfoDslBuilderRef = ReplicationStateInfo
