/*
 * Checks the replicator operations: create, listing with name filter and paging, describe, update
 * of replication info, and delete with a version check. The create helper sends one fully
 * populated request with two managed clusters and one self-managed cluster, and the later tests
 * read its values back in that order. A replicator's currentVersion starts at K1 and one update
 * moves it to K2. Delete and update send the version they expect, and describe reads the result.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.*
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ReplicatorJobsTest : StandInTest() {
    /**
     * The name segments src and dst of these ARNs come back as the cluster aliases in describe and
     * list answers.
     */
    private val source = "arn:aws:kafka:local:000000000000:cluster/src/11111111-1111"
    private val target = "arn:aws:kafka:local:000000000000:cluster/dst/22222222-2222"

    /**
     * The mTLS secret is the SCRAM secret with -mtls appended, which is what describe later
     * expects for the target cluster.
     */
    private fun mskCluster(arn: String, secret: String) = KafkaCluster {
        amazonMskCluster = AmazonMskCluster { mskClusterArn = arn }
        clientAuthentication = KafkaClusterClientAuthentication {
            saslScram = KafkaClusterSaslScramAuthentication { mechanism = KafkaClusterSaslScramMechanism.Sha512; secretArn = secret }
            mtls = KafkaClusterMtlsAuthentication { secretArn = "$secret-mtls" }
        }
        encryptionInTransit = KafkaClusterEncryptionInTransit { encryptionType = KafkaClusterEncryptionInTransitType.Tls }
        vpcConfig = KafkaClusterClientVpcConfig { subnetIds = listOf("subnet-a", "subnet-b"); securityGroupIds = listOf("sg-1") }
    }

    /**
     * All replicators made here share the description, role, tags and clusters and differ only by
     * name, so tests tell them apart by name or ARN.
     */
    private fun create(name: String) = client.createReplicator(CreateReplicatorRequest {
        replicatorName = name
        description = "copies src to dst"
        serviceExecutionRoleArn = "arn:aws:iam::000000000000:role/replicator"
        tags = mapOf("team" to "data")
        // The order matters: answers list the clusters as src, dst and onprem, and the
        // self-managed cluster's alias is its apacheKafkaClusterId.
        kafkaClusters = listOf(
            mskCluster(source, "arn:secret:src"),
            mskCluster(target, "arn:secret:dst"),
            KafkaCluster { apacheKafkaCluster = ApacheKafkaCluster { apacheKafkaClusterId = "onprem"; bootstrapBrokerString = "b-1:9092,b-2:9092" } },
        )
        logDelivery = LogDelivery {
            replicatorLogDelivery = ReplicatorLogDelivery {
                cloudWatchLogs = ReplicatorCloudWatchLogs { enabled = true; logGroup = "rep-logs" }
                firehose = ReplicatorFirehose { enabled = false; deliveryStream = "rep-stream" }
                s3 = ReplicatorS3 { enabled = true; bucket = "rep-bucket"; prefix = "logs/" }
            }
        }
        // One replication pair from source to target. updateReplicationInfo later picks this pair
        // by the same two ARNs.
        replicationInfoList = listOf(ReplicationInfo {
            sourceKafkaClusterArn = source
            targetKafkaClusterArn = target
            targetCompressionType = TargetCompressionType.Zstd
            topicReplication = TopicReplication {
                topicsToReplicate = listOf("orders.*")
                topicsToExclude = listOf("orders.tmp")
                copyTopicConfigurations = true
                copyAccessControlListsForTopics = false
                detectAndCopyNewTopics = true
                startingPosition = ReplicationStartingPosition { type = ReplicationStartingPositionType.Earliest }
                topicNameConfiguration = ReplicationTopicNameConfiguration { type = ReplicationTopicNameConfigurationType.Identical }
            }
            consumerGroupReplication = ConsumerGroupReplication {
                consumerGroupsToReplicate = listOf("billing")
                consumerGroupsToExclude = listOf("debug")
                detectAndCopyNewConsumerGroups = false
                synchroniseConsumerGroupOffsets = true
            }
        })
    })

    private fun describe(arn: String?) = client.describeReplicator(DescribeReplicatorRequest { replicatorArn = arn })

    @Test
    fun `create replicator answers its ARN, name and CREATING`() {
        val r = create("rep-one")
        assertEquals("rep-one", r.replicatorName)
        assertEquals(ReplicatorState.Creating, r.replicatorState)
        assertTrue(r.replicatorArn!!.contains(":replicator/rep-one/"), r.replicatorArn)
    }

    @Test
    fun `list replicators filters by name prefix, pages and summarises clusters and replications`() {
        val east = create("east-rep")
        val west = create("west-rep")
        // Replicators list in creation order, so with maxResults 1 east-rep fills the first page
        // and west-rep the second and last.
        val first = client.listReplicators(ListReplicatorsRequest { maxResults = 1 })
        assertEquals(listOf(east.replicatorArn), first.replicators!!.map { it.replicatorArn })
        val second = client.listReplicators(ListReplicatorsRequest { maxResults = 1; nextToken = first.nextToken })
        assertEquals(listOf(west.replicatorArn), second.replicators!!.map { it.replicatorArn })
        assertEquals(null, second.nextToken)

        // The filter east matches only east-rep. The summary keeps an alias for every cluster, an
        // MSK ARN only for the managed ones with null for onprem, and the bootstrap string for the
        // self-managed one.
        val list = client.listReplicators(ListReplicatorsRequest { replicatorNameFilter = "east" })
        val s = list.replicators!!.single()
        assertEquals(east.replicatorArn, s.replicatorArn)
        assertEquals("east-rep", s.replicatorName)
        assertEquals("K1", s.currentVersion)
        assertEquals(ReplicatorState.Creating, s.replicatorState)
        assertEquals(false, s.isReplicatorReference)
        assertEquals(listOf("src", "dst", "onprem"), s.kafkaClustersSummary!!.map { it.kafkaClusterAlias })
        assertEquals(listOf(source, target, null), s.kafkaClustersSummary!!.map { it.amazonMskCluster?.mskClusterArn })
        assertEquals("b-1:9092,b-2:9092", s.kafkaClustersSummary!![2].apacheKafkaCluster?.bootstrapBrokerString)
        val info = s.replicationInfoSummaryList!!.single()
        // The summary names the pair by alias, not by ARN.
        assertEquals("src" to "dst", info.sourceKafkaClusterAlias to info.targetKafkaClusterAlias)
    }

    @Test
    fun `describe replicator gives back clusters, replication settings and log delivery`() {
        val d = describe(create("full-rep").replicatorArn)
        assertEquals("full-rep", d.replicatorName)
        assertEquals("copies src to dst", d.replicatorDescription)
        assertEquals("arn:aws:iam::000000000000:role/replicator", d.serviceExecutionRoleArn)
        assertEquals(mapOf("team" to "data"), d.tags)
        assertEquals("K1", d.currentVersion)

        // k[1] is the target, whose secrets end in dst. This checks that each cluster keeps its
        // own authentication rather than the source's.
        val k = d.kafkaClusters!!
        assertEquals(listOf("src", "dst", "onprem"), k.map { it.kafkaClusterAlias })
        assertEquals("onprem", k[2].apacheKafkaCluster?.apacheKafkaClusterId)
        assertEquals(target, k[1].amazonMskCluster?.mskClusterArn)
        val auth = k[1].clientAuthentication!!
        assertEquals(KafkaClusterSaslScramMechanism.Sha512, auth.saslScram?.mechanism)
        assertEquals("arn:secret:dst", auth.saslScram?.secretArn)
        assertEquals("arn:secret:dst-mtls", auth.mtls?.secretArn)
        assertEquals(KafkaClusterEncryptionInTransitType.Tls, k[1].encryptionInTransit?.encryptionType)
        assertEquals(listOf("subnet-a", "subnet-b"), k[1].vpcConfig?.subnetIds)
        assertEquals(listOf("sg-1"), k[1].vpcConfig?.securityGroupIds)

        val info = d.replicationInfoList!!.single()
        assertEquals("src" to "dst", info.sourceKafkaClusterAlias to info.targetKafkaClusterAlias)
        assertEquals(TargetCompressionType.Zstd, info.targetCompressionType)
        val t = info.topicReplication!!
        assertEquals(listOf("orders.*"), t.topicsToReplicate)
        assertEquals(listOf("orders.tmp"), t.topicsToExclude)
        // The flags are compared as a list, so their order must match the order set in create.
        assertEquals(listOf(true, false, true), listOf(t.copyTopicConfigurations, t.copyAccessControlListsForTopics, t.detectAndCopyNewTopics))
        assertEquals(ReplicationStartingPositionType.Earliest, t.startingPosition?.type)
        assertEquals(ReplicationTopicNameConfigurationType.Identical, t.topicNameConfiguration?.type)
        val g = info.consumerGroupReplication!!
        assertEquals(listOf("billing"), g.consumerGroupsToReplicate)
        assertEquals(listOf("debug"), g.consumerGroupsToExclude)
        assertEquals(false, g.detectAndCopyNewConsumerGroups)
        assertEquals(true, g.synchroniseConsumerGroupOffsets)

        val logs = d.logDelivery?.replicatorLogDelivery!!
        assertEquals("rep-logs", logs.cloudWatchLogs?.logGroup)
        assertEquals(true, logs.cloudWatchLogs?.enabled)
        assertEquals("rep-stream", logs.firehose?.deliveryStream)
        assertEquals(false, logs.firehose?.enabled)
        assertEquals(listOf<Any?>("rep-bucket", "logs/", true), listOf(logs.s3?.bucket, logs.s3?.prefix, logs.s3?.enabled))
    }

    @Test
    fun `update replication info replaces the settings of the pair and answers UPDATING`() {
        val arn = create("upd-rep").replicatorArn
        // K1 must equal the replicator's current version. The pair to replace is chosen by the
        // source and target ARNs.
        val r = client.updateReplicationInfo(UpdateReplicationInfoRequest {
            replicatorArn = arn
            currentVersion = "K1"
            sourceKafkaClusterArn = source
            targetKafkaClusterArn = target
            topicReplication = TopicReplicationUpdate {
                topicsToReplicate = listOf("payments")
                topicsToExclude = listOf()
                copyTopicConfigurations = false
                copyAccessControlListsForTopics = true
                detectAndCopyNewTopics = false
            }
            consumerGroupReplication = ConsumerGroupReplicationUpdate {
                consumerGroupsToReplicate = listOf("audit", "ledger")
                consumerGroupsToExclude = listOf("scratch")
                detectAndCopyNewConsumerGroups = true
                synchroniseConsumerGroupOffsets = false
            }
        })
        assertEquals(arn, r.replicatorArn)
        assertEquals(ReplicatorState.Updating, r.replicatorState)

        val d = describe(arn)
        // A successful update raises the version from K1 to K2.
        assertEquals("K2", d.currentVersion)
        val t = d.replicationInfoList!!.single().topicReplication!!
        assertEquals(listOf("payments"), t.topicsToReplicate)
        // An empty exclude list comes back empty rather than null. startingPosition, which the
        // update does not send, keeps Earliest from create.
        assertEquals(emptyList(), t.topicsToExclude)
        assertEquals(listOf(false, true, false), listOf(t.copyTopicConfigurations, t.copyAccessControlListsForTopics, t.detectAndCopyNewTopics))
        assertEquals(ReplicationStartingPositionType.Earliest, t.startingPosition?.type)
        val g = d.replicationInfoList!!.single().consumerGroupReplication!!
        assertEquals(listOf("audit", "ledger"), g.consumerGroupsToReplicate)
        assertEquals(listOf("scratch"), g.consumerGroupsToExclude)
        assertEquals(listOf(true, false), listOf(g.detectAndCopyNewConsumerGroups, g.synchroniseConsumerGroupOffsets))
    }

    @Test
    fun `delete replicator answers DELETING and removes it`() {
        val arn = create("del-rep").replicatorArn
        // A delete with the matching version answers DELETING, and the replicator is gone at once:
        // describe fails and the listing is empty.
        val r = client.deleteReplicator(DeleteReplicatorRequest { replicatorArn = arn; currentVersion = "K1" })
        assertEquals(arn, r.replicatorArn)
        assertEquals(ReplicatorState.Deleting, r.replicatorState)
        assertFailsWith<NotFoundException> { describe(arn) }
        assertEquals(emptyList(), client.listReplicators(ListReplicatorsRequest {}).replicators)
    }

    @Test
    fun `delete of an unknown replicator or with a wrong currentVersion is refused`() {
        val arn = create("kept-rep").replicatorArn
        // Both refusals are caught as the base KafkaException and then checked for their exact
        // class. An unknown ARN gives NotFoundException, and K7, which does not match K1, gives
        // BadRequestException naming K7. The replicator still exists afterwards.
        val unknown = assertFailsWith<KafkaException> {
            client.deleteReplicator(DeleteReplicatorRequest { replicatorArn = "$arn-gone"; currentVersion = "K1" })
        }
        assertEquals(NotFoundException::class, unknown::class)
        val stale = assertFailsWith<KafkaException> {
            client.deleteReplicator(DeleteReplicatorRequest { replicatorArn = arn; currentVersion = "K7" })
        }
        assertEquals(BadRequestException::class, stale::class)
        assertTrue(stale.message!!.contains("K7"), stale.message)
        assertEquals("kept-rep", describe(arn).replicatorName)
    }

    @Test
    fun `replicator routes refuse a null replicatorArn`() {
        // replicatorArn fills a path segment, so each of these calls without it must fail in the
        // client with IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { describe(null) }
        assertFailsWith<IllegalArgumentException> { client.deleteReplicator(DeleteReplicatorRequest { currentVersion = "K1" }) }
        assertFailsWith<IllegalArgumentException> {
            client.updateReplicationInfo(UpdateReplicationInfoRequest { sourceKafkaClusterArn = source; targetKafkaClusterArn = target })
        }
    }
}
