package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.BadRequestException
import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.CreateTopicRequest
import aws.sdk.kotlin.services.kafka.model.DeleteTopicRequest
import aws.sdk.kotlin.services.kafka.model.DescribeTopicPartitionsRequest
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListTopicsRequest
import aws.sdk.kotlin.services.kafka.model.NotFoundException
import aws.sdk.kotlin.services.kafka.model.TopicExistsException
import aws.sdk.kotlin.services.kafka.model.TopicState
import aws.sdk.kotlin.services.kafka.model.UnknownTopicOrPartitionException
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class TopicJobsTest : StandInTest() {
    private val arn = client.createCluster(CreateClusterRequest { clusterName = "events"; numberOfBrokerNodes = 3 }).clusterArn!!

    /**
     * Gives the expected topic ARN: the cluster ARN with ":cluster/" swapped for ":topic/" and
     * "/name" appended.
     */
    private fun topicArn(name: String) = arn.replace(":cluster/", ":topic/") + "/$name"

    /**
     * Every topic gets the same configs string; only name, count and factor vary, and the last two
     * default to 1.
     */
    private fun create(name: String, partitions: Int = 1, replication: Int = 1) = client.createTopic(CreateTopicRequest {
        clusterArn = arn
        topicName = name
        partitionCount = partitions
        replicationFactor = replication
        configs = "cleanup.policy=compact"
    })

    @Test
    fun `create topic answers CREATING and an ARN from cluster and name`() {
        val r = create("orders", 3, 2)
        assertEquals(TopicState.Creating, r.status)
        assertEquals(topicArn("orders"), r.topicArn)
        assertEquals("orders", r.topicName)
    }

    @Test
    fun `list topics filters by name prefix`() {
        create("orders", 3, 2)
        create("payments")
        // "ord" is a prefix of "orders" only, so single() also proves that "payments" was left
        // out.
        val r = client.listTopics(ListTopicsRequest { clusterArn = arn; topicNameFilter = "ord" })
        val t = r.topics!!.single()
        assertEquals(listOf("orders", topicArn("orders")), listOf(t.topicName, t.topicArn))
        // The count and factor come back as created, and a fresh topic has no out-of-sync
        // replicas.
        assertEquals(listOf(3, 2, 0), listOf(t.partitionCount, t.replicationFactor, t.outOfSyncReplicaCount))
        assertNull(r.nextToken)
    }

    @Test
    fun `describe topic partitions answers replicas round the brokers, paged`() {
        create("orders", 3, 2)
        // Partition p gets broker p+1 and the next broker round the three, so 0→[1,2], 1→[2,3] and
        // 2→[3,1]. The leader is the first replica and the in-sync set is the full list.
        // maxResults 2 ends the first page after partition 1.
        val first = client.describeTopicPartitions(DescribeTopicPartitionsRequest { clusterArn = arn; topicName = "orders"; maxResults = 2 })
        assertEquals(listOf(0, 1), first.partitions!!.map { it.partition })
        assertEquals(listOf(listOf(1, 2), listOf(2, 3)), first.partitions!!.map { it.replicas })
        assertEquals(listOf(1, 2), first.partitions!!.map { it.leader })
        assertEquals(listOf(listOf(1, 2), listOf(2, 3)), first.partitions!!.map { it.isr })
        // Only the token is passed back. The remaining partition wraps from broker 3 to broker 1,
        // and its null token ends the paging.
        val rest = client.describeTopicPartitions(DescribeTopicPartitionsRequest { clusterArn = arn; topicName = "orders"; nextToken = first.nextToken })
        val p = rest.partitions!!.single()
        assertEquals(listOf(2, 3), listOf(p.partition, p.leader))
        assertEquals(listOf(3, 1), p.replicas)
        assertNull(rest.nextToken)
    }

    @Test
    fun `delete topic answers DELETING and removes it`() {
        create("orders")
        create("payments")
        val r = client.deleteTopic(DeleteTopicRequest { clusterArn = arn; topicName = "orders" })
        assertEquals(TopicState.Deleting, r.status)
        assertEquals(listOf("orders", topicArn("orders")), listOf(r.topicName, r.topicArn))
        // The topic is already missing from the list, even though the delete answered Deleting.
        assertEquals(listOf("payments"), client.listTopics(ListTopicsRequest { clusterArn = arn }).topics!!.map { it.topicName })
    }

    @Test
    fun `create topic twice gives TopicExistsException`() {
        create("orders")
        val e = assertFailsWith<TopicExistsException> { create("orders") }
        // invalidParameter names the request member at fault, here the duplicated name.
        assertEquals("topicName", e.invalidParameter)
        assertEquals("Topic 'orders' already exists", e.message)
    }

    @Test
    fun `delete unknown topic gives UnknownTopicOrPartitionException`() {
        val e = assertFailsWith<UnknownTopicOrPartitionException> {
            client.deleteTopic(DeleteTopicRequest { clusterArn = arn; topicName = "ghost" })
        }
        assertEquals("topicName", e.invalidParameter)
    }

    @Test
    fun `null topicName is refused before sending`() {
        // Both operations carry topicName in the path, so the client throws before any request
        // goes out, with the same message for each.
        for (call in listOf<() -> Unit>(
            { client.deleteTopic(DeleteTopicRequest { clusterArn = arn }) },
            { client.describeTopicPartitions(DescribeTopicPartitionsRequest { clusterArn = arn }) },
        )) {
            val e = assertFailsWith<IllegalArgumentException> { call() }
            assertEquals("topicName is bound to the URI and must not be null", e.message)
        }
    }

    @Test
    fun `paging through list topics returns each topic once`() {
        // Five topics at two per page give pages of 2, 2 and 1, so three calls. Comparing with
        // names checks the order and that no topic repeats or drops out.
        val names = (1..5).map { "t$it" }.onEach { create(it) }
        val seen = mutableListOf<String>()
        var token: String? = null
        var pages = 0
        do {
            val page = client.listTopics(ListTopicsRequest { clusterArn = arn; maxResults = 2; nextToken = token })
            seen += page.topics!!.map { it.topicName!! }
            token = page.nextToken
            pages++
        } while (token != null)
        assertEquals(names, seen)
        assertEquals(3, pages)
    }

    /** Codes each topic operation maps become their exception; an unmapped one arrives as a plain KafkaException. */
    @Test
    fun `topic errors map to their exceptions`() {
        // A factor of 4 exceeds the cluster's three brokers and is refused on replicationFactor.
        val bad = assertFailsWith<BadRequestException> { create("wide", 1, 4) }
        assertEquals("replicationFactor", bad.invalidParameter)
        assertFailsWith<NotFoundException> {
            client.describeTopicPartitions(DescribeTopicPartitionsRequest { clusterArn = arn; topicName = "ghost" })
        }
        // This ARN was never created. listTopics maps no code for an unknown cluster, so the error
        // keeps the base type and the server's message.
        val gone = "$arn-gone"
        val e = assertFailsWith<KafkaException> { client.listTopics(ListTopicsRequest { clusterArn = gone }) }
        // assertFailsWith would also accept a subclass, so the exact class is checked here.
        assertEquals(KafkaException::class, e::class)
        assertEquals("The cluster $gone does not exist", e.message)
    }
}
