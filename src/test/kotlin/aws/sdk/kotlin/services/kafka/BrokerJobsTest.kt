/*
 * Exercises the broker-level operations of the Kafka client: listing nodes, rebooting brokers,
 * changing broker count, type and storage, and the two cluster-operation listings. Every test
 * makes its own cluster through newCluster and reads results back through the client inherited
 * from the base test class, so later calls see the changes of earlier ones. The last two tests
 * check error paths. One checks which operations map an unknown cluster to NotFoundException and
 * which give a base KafkaException. The other checks that a missing clusterArn is refused with
 * IllegalArgumentException before sending.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.BadRequestException
import aws.sdk.kotlin.services.kafka.model.BrokerEbsVolumeInfo
import aws.sdk.kotlin.services.kafka.model.BrokerNodeGroupInfo
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.EbsStorageInfo
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsRequest
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsV2Request
import aws.sdk.kotlin.services.kafka.model.ListClustersRequest
import aws.sdk.kotlin.services.kafka.model.ListNodesRequest
import aws.sdk.kotlin.services.kafka.model.NodeType
import aws.sdk.kotlin.services.kafka.model.NotFoundException
import aws.sdk.kotlin.services.kafka.model.ProvisionedThroughput
import aws.sdk.kotlin.services.kafka.model.RebootBrokerRequest
import aws.sdk.kotlin.services.kafka.model.StorageInfo
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerCountRequest
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageRequest
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerTypeRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class BrokerJobsTest : StandInTest() {
    /**
     * Makes a three-broker kafka.m5.large cluster named "brokers" on subnets subnet-a and subnet-b
     * with volume size 100 and returns its ARN; the tests below check values against these
     * settings.
     */
    private fun newCluster(): String = client.createCluster(CreateClusterRequest {
        clusterName = "brokers"
        numberOfBrokerNodes = 3
        brokerNodeGroupInfo = BrokerNodeGroupInfo {
            instanceType = "kafka.m5.large"
            clientSubnets = listOf("subnet-a", "subnet-b")
            storageInfo = StorageInfo { ebsStorageInfo = EbsStorageInfo { volumeSize = 100 } }
        }
    }).clusterArn!!

    /**
     * Gives the first page of listClusterOperations for a cluster; the !! fails the test if the
     * list is absent.
     */
    private fun operations(arn: String) =
        client.listClusterOperations(ListClusterOperationsRequest { clusterArn = arn }).clusterOperationInfoList!!

    @Test
    fun `list nodes answers one broker node per broker, page by page`() {
        val arn = newCluster()
        // With three brokers and maxResults 2, the first page holds brokers 1 and 2 and the token
        // is "2"; the page from that token holds only broker 3 and no further token.
        val first = client.listNodes(ListNodesRequest { clusterArn = arn; maxResults = 2 })
        assertEquals("2", first.nextToken)
        // Index 1 is the second broker: id 2.0 because brokerId is a Double, on subnet-b, with an
        // endpoint built from broker number and cluster name.
        val node = first.nodeInfoList!![1]
        assertEquals(NodeType.Broker, node.nodeType)
        assertEquals("kafka.m5.large", node.instanceType)
        assertEquals(2.0, node.brokerNodeInfo!!.brokerId)
        assertEquals("subnet-b", node.brokerNodeInfo!!.clientSubnet)
        assertEquals(listOf("b-2.brokers.kafka.local"), node.brokerNodeInfo!!.endpoints)
        assertTrue(node.nodeArn!!.contains(":broker/brokers/"))
        val rest = client.listNodes(ListNodesRequest { clusterArn = arn; nextToken = first.nextToken })
        assertEquals(listOf(3.0), rest.nodeInfoList!!.map { it.brokerNodeInfo!!.brokerId })
        assertNull(rest.nextToken)
    }

    @Test
    fun `reboot broker records an operation and refuses a broker the cluster lacks`() {
        val arn = newCluster()
        // Broker "2" exists among three, so the reboot succeeds and becomes the cluster's only
        // recorded operation.
        val answer = client.rebootBroker(RebootBrokerRequest { clusterArn = arn; brokerIds = listOf("2") })
        assertEquals(arn, answer.clusterArn)
        assertEquals(listOf(answer.clusterOperationArn), operations(arn).map { it.operationArn })
        // Broker "9" is outside 1 to 3, so the call fails and names the bad parameter in
        // invalidParameter.
        val e = assertFailsWith<BadRequestException> {
            client.rebootBroker(RebootBrokerRequest { clusterArn = arn; brokerIds = listOf("9") })
        }
        assertEquals("brokerIds", e.invalidParameter)
    }

    @Test
    fun `update broker count adds brokers to the cluster`() {
        val arn = newCluster()
        // "K1" is the version a new cluster starts at, as the storage test shows it becoming "K2"
        // after one update.
        val answer = client.updateBrokerCount(UpdateBrokerCountRequest {
            clusterArn = arn
            currentVersion = "K1"
            targetNumberOfBrokerNodes = 5
        })
        assertEquals(arn, answer.clusterArn)
        assertTrue(answer.clusterOperationArn!!.contains(":cluster-operation/brokers/"))
        // Going from 3 to 5 brokers makes listNodes return five nodes.
        assertEquals(5, client.listNodes(ListNodesRequest { clusterArn = arn }).nodeInfoList!!.size)
        val e = assertFailsWith<BadRequestException> {
            // A target of 4 is below the 5 now present, and the refusal names
            // targetNumberOfBrokerNodes.
            client.updateBrokerCount(UpdateBrokerCountRequest { clusterArn = arn; targetNumberOfBrokerNodes = 4 })
        }
        assertEquals("targetNumberOfBrokerNodes", e.invalidParameter)
    }

    @Test
    fun `update broker type changes the instance type of every node`() {
        val arn = newCluster()
        val answer = client.updateBrokerType(UpdateBrokerTypeRequest {
            clusterArn = arn
            currentVersion = "K1"
            targetInstanceType = "kafka.m5.xlarge"
        })
        assertEquals(arn, answer.clusterArn)
        assertNotNull(answer.clusterOperationArn)
        val types = client.listNodes(ListNodesRequest { clusterArn = arn }).nodeInfoList!!.map { it.instanceType }
        // Every one of the three nodes reports the new type.
        assertEquals(List(3) { "kafka.m5.xlarge" }, types)
    }

    @Test
    fun `update broker storage changes the stored volume size and throughput`() {
        val arn = newCluster()
        val answer = client.updateBrokerStorage(UpdateBrokerStorageRequest {
            clusterArn = arn
            currentVersion = "K1"
            targetBrokerEbsVolumeInfo = listOf(BrokerEbsVolumeInfo {
                // "ALL" targets every broker rather than one node id.
                kafkaBrokerNodeId = "ALL"
                volumeSizeGb = 500
                provisionedThroughput = ProvisionedThroughput { enabled = true; volumeThroughput = 250 }
            })
        })
        assertEquals(arn, answer.clusterArn)
        assertNotNull(answer.clusterOperationArn)
        // single() requires that this test's cluster is the only one the client lists.
        val info = client.listClusters(ListClustersRequest {}).clusterInfoList!!.single()
        val ebs = info.brokerNodeGroupInfo!!.storageInfo!!.ebsStorageInfo!!
        assertEquals(500, ebs.volumeSize)
        assertEquals(250, ebs.provisionedThroughput!!.volumeThroughput)
        // One storage update moves currentVersion from "K1" to "K2".
        assertEquals("K2", info.currentVersion)
    }

    @Test
    fun `list cluster operations gives each operation with its source and target, page by page`() {
        val arn = newCluster()
        // Two operations in order: a reboot, then a type change without currentVersion.
        client.rebootBroker(RebootBrokerRequest { clusterArn = arn; brokerIds = listOf("1") })
        client.updateBrokerType(UpdateBrokerTypeRequest { clusterArn = arn; targetInstanceType = "kafka.m7g.large" })
        // With maxResults 1, the first page is the reboot, so operations come back in the order
        // they were made; a reboot has no targetClusterInfo.
        val first = client.listClusterOperations(ListClusterOperationsRequest { clusterArn = arn; maxResults = 1 })
        assertEquals("REBOOT_NODE", first.clusterOperationInfoList!!.single().operationType)
        assertNull(first.clusterOperationInfoList!!.single().targetClusterInfo)
        // The next page holds the type change, still PENDING, with the old type as source and the
        // requested type as target.
        val op = client.listClusterOperations(ListClusterOperationsRequest { clusterArn = arn; nextToken = first.nextToken })
            .clusterOperationInfoList!!.single()
        assertEquals("UPDATE_BROKER_TYPE", op.operationType)
        assertEquals("PENDING", op.operationState)
        assertEquals(arn, op.clusterArn)
        assertNotNull(op.creationTime)
        assertEquals("kafka.m5.large", op.sourceClusterInfo!!.instanceType)
        assertEquals("kafka.m7g.large", op.targetClusterInfo!!.instanceType)
    }

    @Test
    fun `list cluster operations v2 gives a summary of each operation`() {
        val arn = newCluster()
        // Changing from 3 to 4 brokers records one operation, which the v2 listing shows as its
        // only summary.
        val count = client.updateBrokerCount(UpdateBrokerCountRequest { clusterArn = arn; targetNumberOfBrokerNodes = 4 })
        val summary = client.listClusterOperationsV2(ListClusterOperationsV2Request { clusterArn = arn })
            .clusterOperationInfoList!!.single()
        assertEquals(count.clusterOperationArn, summary.operationArn)
        assertEquals(arn, summary.clusterArn)
        // A cluster made through createCluster is reported as Provisioned.
        assertEquals(ClusterType.Provisioned, summary.clusterType)
        assertEquals("UPDATE_BROKER_COUNT", summary.operationType)
        assertEquals("PENDING", summary.operationState)
        assertNotNull(summary.startTime)
    }

    @Test
    fun `a storage update shows up in both operation lists with its target volume info`() {
        val arn = newCluster()
        // No currentVersion is given here, and the update still succeeds.
        val opArn = client.updateBrokerStorage(UpdateBrokerStorageRequest {
            clusterArn = arn
            targetBrokerEbsVolumeInfo = listOf(BrokerEbsVolumeInfo {
                kafkaBrokerNodeId = "ALL"
                volumeSizeGb = 800
                provisionedThroughput = ProvisionedThroughput { enabled = true; volumeThroughput = 300 }
            })
        }).clusterOperationArn
        val op = operations(arn).single()
        assertEquals(opArn, op.operationArn)
        assertEquals("UPDATE_BROKER_STORAGE", op.operationType)
        // The source volume is the 100 from newCluster; the target repeats the requested 800 and
        // 300 for "ALL".
        assertEquals(100, op.sourceClusterInfo!!.brokerEbsVolumeInfo!!.single().volumeSizeGb)
        val target = op.targetClusterInfo!!.brokerEbsVolumeInfo!!.single()
        assertEquals("ALL", target.kafkaBrokerNodeId)
        assertEquals(800, target.volumeSizeGb)
        assertEquals(true, target.provisionedThroughput!!.enabled)
        assertEquals(300, target.provisionedThroughput!!.volumeThroughput)
        // The same operation also appears in the v2 listing under the same ARN.
        val summary = client.listClusterOperationsV2(ListClusterOperationsV2Request { clusterArn = arn }).clusterOperationInfoList!!.single()
        assertEquals(opArn, summary.operationArn)
        assertEquals("UPDATE_BROKER_STORAGE", summary.operationType)
    }

    @Test
    fun `an unknown cluster maps to NotFoundException only where the operation maps it`() {
        // A well-formed ARN for a cluster that was never made.
        val arn = "arn:aws:kafka:local:000000000000:cluster/missing/0"
        // These four operations map the unknown cluster to NotFoundException.
        assertFailsWith<NotFoundException> { client.listNodes(ListNodesRequest { clusterArn = arn }) }
        assertFailsWith<NotFoundException> { client.rebootBroker(RebootBrokerRequest { clusterArn = arn; brokerIds = listOf("1") }) }
        assertFailsWith<NotFoundException> { client.updateBrokerType(UpdateBrokerTypeRequest { clusterArn = arn; targetInstanceType = "x" }) }
        assertFailsWith<NotFoundException> { client.listClusterOperationsV2(ListClusterOperationsV2Request { clusterArn = arn }) }
        // These three only raise a KafkaException, which the checks below require to be exactly
        // that class, not a subclass, with the ARN in its message.
        val plain = listOf(
            assertFailsWith<KafkaException> { client.listClusterOperations(ListClusterOperationsRequest { clusterArn = arn }) },
            assertFailsWith<KafkaException> { client.updateBrokerCount(UpdateBrokerCountRequest { clusterArn = arn; targetNumberOfBrokerNodes = 4 }) },
            assertFailsWith<KafkaException> { client.updateBrokerStorage(UpdateBrokerStorageRequest { clusterArn = arn }) },
        )
        plain.forEach {
            assertEquals(KafkaException::class, it::class)
            assertTrue(it.message!!.contains(arn))
        }
    }

    @Test
    fun `a missing clusterArn is refused before sending`() {
        // Each call leaves clusterArn unset while setting its other fields.
        val calls = listOf<() -> Unit>(
            { client.listNodes(ListNodesRequest {}) },
            { client.rebootBroker(RebootBrokerRequest { brokerIds = listOf("1") }) },
            { client.updateBrokerCount(UpdateBrokerCountRequest { targetNumberOfBrokerNodes = 4 }) },
            { client.updateBrokerStorage(UpdateBrokerStorageRequest { targetBrokerEbsVolumeInfo = listOf() }) },
            { client.updateBrokerType(UpdateBrokerTypeRequest { targetInstanceType = "kafka.m5.xlarge" }) },
            { client.listClusterOperations(ListClusterOperationsRequest {}) },
            { client.listClusterOperationsV2(ListClusterOperationsV2Request {}) },
        )
        calls.forEach { call ->
            val e = assertFailsWith<IllegalArgumentException> { call() }
            assertTrue(e.message!!.contains("clusterArn"))
        }
    }
}
