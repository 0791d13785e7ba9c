/*
 * Drives the client end to end against one endpoint. It creates a cluster, adds two topics to it
 * by its ARN, lists them and deletes one. It then calls listTopics with an ARN this run never
 * created, to show how a service error surfaces. Each step prints fields of the response it got.
 */
@file:JvmName("KafkaExample")

package example

import aws.sdk.kotlin.services.kafka.KafkaClient
import aws.sdk.kotlin.services.kafka.model.BrokerNodeGroupInfo
import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.CreateTopicRequest
import aws.sdk.kotlin.services.kafka.model.DeleteTopicRequest
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListTopicsRequest

/**
 * Runs a few operations against the service at the URL given as the first argument and prints what comes
 * back.
 */
fun main(args: Array<String>) {
    // With no argument the client talks to a local address on port 8080; only the first argument
    // is read.
    val client = KafkaClient(args.firstOrNull() ?: "http://127.0.0.1:8080")

    val cluster = client.createCluster(CreateClusterRequest {
        clusterName = "example"
        kafkaVersion = "3.6.0"
        numberOfBrokerNodes = 3
        brokerNodeGroupInfo = BrokerNodeGroupInfo {
            instanceType = "kafka.m5.large"
            clientSubnets = listOf("subnet-1", "subnet-2", "subnet-3")
        }
    })
    println("created cluster ${cluster.clusterName}: ${cluster.clusterArn} (${cluster.state})")

    for (name in listOf("orders", "payments")) {
        val topic = client.createTopic(CreateTopicRequest {
            // Topics are tied to the cluster only through the ARN that the create response
            // returned.
            clusterArn = cluster.clusterArn
            topicName = name
            partitionCount = 3
            replicationFactor = 2
        })
        println("created topic ${topic.topicName}: ${topic.topicArn} (${topic.status})")
    }

    // orEmpty turns a missing topic list into an empty one, so the join prints nothing after the
    // label instead of failing.
    val topics = client.listTopics(ListTopicsRequest { clusterArn = cluster.clusterArn }).topics.orEmpty()
    println("topics: " + topics.joinToString { "${it.topicName} (${it.partitionCount} partitions)" })

    val deleted = client.deleteTopic(DeleteTopicRequest {
        clusterArn = cluster.clusterArn
        topicName = "orders"
    })
    println("deleted topic ${deleted.topicName} (${deleted.status})")

    // Only KafkaException is caught here; an error from any earlier call is not caught and ends
    // main.
    try {
        client.listTopics(ListTopicsRequest { clusterArn = "arn:aws:kafka:local:000000000000:cluster/missing/0" })
    } catch (e: KafkaException) {
        println("error for an unknown cluster: ${e::class.simpleName}: ${e.message}")
    }
}
