/*
 * Drives the client's cluster operations against the server that StandInTest provides and checks
 * the creation answers, the v1 and v2 listings, the bootstrap broker strings and how errors map to
 * exceptions. The helpers build the requests, and group is a fully populated broker node group
 * that assertGroup expects to read back field by field. Each test creates its own clusters before
 * it lists or queries them. The listing checks use single() and exact lists, so they expect to see
 * only the clusters that the same test created, in creation order.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.*
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ClusterJobsTest : StandInTest() {
    /**
     * Every cluster made here gets version 3.6.0 and 3 brokers unless brokers says otherwise.
     * block runs last inside the builder, so a test can add settings or override name, version and
     * broker count.
     */
    private fun create(name: String, brokers: Int = 3, block: CreateClusterRequest.Builder.() -> Unit = {}) =
        client.createCluster(CreateClusterRequest { clusterName = name; kafkaVersion = "3.6.0"; numberOfBrokerNodes = brokers; block() })

    /**
     * The v2 listing test expects this serverless cluster to come back with exactly these two
     * subnets, one security group and IAM SASL enabled.
     */
    private fun serverless(name: String) = client.createClusterV2(CreateClusterV2Request {
        clusterName = name
        serverless = ServerlessRequest {
            vpcConfigs = listOf(VpcConfig { subnetIds = listOf("subnet-a", "subnet-b"); securityGroupIds = listOf("sg-1") })
            clientAuthentication = ServerlessClientAuthentication { sasl = ServerlessSasl { iam = Iam { enabled = true } } }
        }
    })

    /**
     * Several tests share this group, and assertGroup checks every value set here, so a change
     * here needs the matching change there.
     */
    private val group = BrokerNodeGroupInfo {
        brokerAzDistribution = BrokerAzDistribution.Default
        clientSubnets = listOf("subnet-1", "subnet-2")
        instanceType = "kafka.m5.large"
        securityGroups = listOf("sg-9")
        zoneIds = listOf("use1-az1")
        storageInfo = StorageInfo {
            ebsStorageInfo = EbsStorageInfo {
                volumeSize = 500
                provisionedThroughput = ProvisionedThroughput { enabled = true; volumeThroughput = 250 }
            }
        }
        connectivityInfo = ConnectivityInfo {
            publicAccess = PublicAccess { type = "SERVICE_PROVIDED_EIPS" }
            vpcConnectivity = VpcConnectivity {
                clientAuthentication = VpcConnectivityClientAuthentication {
                    sasl = VpcConnectivitySasl { iam = VpcConnectivityIam { enabled = true }; scram = VpcConnectivityScram { enabled = false } }
                    tls = VpcConnectivityTls { enabled = true }
                }
            }
        }
    }

    /**
     * After assertNotNull, g is smart-cast to non-null. The deeper optional parts use safe calls,
     * so a missing part fails as a mismatch against null instead of throwing a
     * NullPointerException.
     */
    private fun assertGroup(g: BrokerNodeGroupInfo?) {
        assertNotNull(g)
        assertEquals(BrokerAzDistribution.Default, g.brokerAzDistribution)
        assertEquals(listOf("subnet-1", "subnet-2"), g.clientSubnets)
        assertEquals("kafka.m5.large", g.instanceType)
        assertEquals(listOf("sg-9"), g.securityGroups)
        assertEquals(listOf("use1-az1"), g.zoneIds)
        val ebs = g.storageInfo?.ebsStorageInfo
        assertEquals(500, ebs?.volumeSize)
        assertEquals(true, ebs?.provisionedThroughput?.enabled)
        assertEquals(250, ebs?.provisionedThroughput?.volumeThroughput)
        assertEquals("SERVICE_PROVIDED_EIPS", g.connectivityInfo?.publicAccess?.type)
        val auth = g.connectivityInfo?.vpcConnectivity?.clientAuthentication
        assertEquals(true, auth?.sasl?.iam?.enabled)
        assertEquals(false, auth?.sasl?.scram?.enabled)
        assertEquals(true, auth?.tls?.enabled)
    }

    /** The other request shapes are not echoed back; the stand-in refuses a body that is not well-formed. */
    @Test
    fun `create cluster answers with an ARN made from the name and state CREATING`() {
        // Every optional top-level part of the request is set but only name, state and ARN are
        // checked, so a successful call shows that the server accepted the whole body.
        val r = create("orders") {
            configurationInfo = ConfigurationInfo { arn = "arn:cfg/1"; revision = 2L }
            encryptionInfo = EncryptionInfo { encryptionAtRest = EncryptionAtRest { dataVolumeKmsKeyId = "key-1" } }
            clientAuthentication = ClientAuthentication {
                tls = Tls { certificateAuthorityArnList = listOf("arn:ca"); enabled = true }
                unauthenticated = Unauthenticated { enabled = false }
            }
            loggingInfo = LoggingInfo {
                brokerLogs = BrokerLogs {
                    cloudWatchLogs = CloudWatchLogs { enabled = true; logGroup = "lg" }
                    firehose = Firehose { enabled = false; deliveryStream = "ds" }
                    s3 = S3 { enabled = true; bucket = "b"; prefix = "p/" }
                }
            }
            openMonitoring = OpenMonitoringInfo {
                prometheus = PrometheusInfo { jmxExporter = JmxExporterInfo { enabledInBroker = true }; nodeExporter = NodeExporterInfo { enabledInBroker = false } }
            }
            rebalancing = Rebalancing { status = RebalancingStatus.Active }
        }
        assertEquals("orders", r.clusterName)
        assertEquals(ClusterState.Creating, r.state)
        // Only the arn: prefix and the name as a path segment are checked, so the rest of the ARN
        // may vary. The !! turns a null ARN into a NullPointerException instead of an assertion
        // message.
        assertTrue(r.clusterArn!!.startsWith("arn:") && "/orders/" in r.clusterArn!!, r.clusterArn)
    }

    @Test
    fun `create cluster v2 makes provisioned and serverless clusters that list back in v2 form`() {
        val p = client.createClusterV2(CreateClusterV2Request {
            clusterName = "prov"
            provisioned = ProvisionedRequest { kafkaVersion = "3.6.0"; numberOfBrokerNodes = 2; brokerNodeGroupInfo = group; enhancedMonitoring = EnhancedMonitoring.PerTopicPerBroker }
            tags = mapOf("team" to "data")
        })
        val s = serverless("serv")
        assertEquals(ClusterType.Provisioned, p.clusterType)
        assertEquals(ClusterState.Creating, p.state)
        assertEquals(ClusterType.Serverless, s.clusterType)
        assertEquals("serv", s.clusterName)

        // Keying the list by name makes these checks independent of listing order. associateBy
        // would keep only the last cluster if two shared a name.
        val byName = client.listClustersV2(ListClustersV2Request {}).clusterInfoList!!.associateBy { it.clusterName }
        val prov = byName.getValue("prov")
        assertEquals(p.clusterArn, prov.clusterArn)
        assertEquals(mapOf("team" to "data"), prov.tags)
        assertEquals(2, prov.provisioned?.numberOfBrokerNodes)
        assertEquals(EnhancedMonitoring.PerTopicPerBroker, prov.provisioned?.enhancedMonitoring)
        assertGroup(prov.provisioned?.brokerNodeGroupInfo)
        val sl = byName.getValue("serv")
        assertNull(sl.provisioned)
        val vpc = sl.serverless?.vpcConfigs?.single()
        assertEquals(listOf("subnet-a", "subnet-b"), vpc?.subnetIds)
        assertEquals(listOf("sg-1"), vpc?.securityGroupIds)
        assertEquals(true, sl.serverless?.clientAuthentication?.sasl?.iam?.enabled)
    }

    @Test
    fun `list clusters filters by name prefix and pages with maxResults`() {
        // The prefix alpha matches two of the three clusters. With maxResults 1 the first page
        // holds alpha-1 alone, and its token leads to alpha-2 as the last page.
        val a = create("alpha-1", brokers = 2)
        create("alpha-2")
        create("beta")
        val first = client.listClusters(ListClustersRequest { clusterNameFilter = "alpha"; maxResults = 1 })
        val info = first.clusterInfoList!!.single()
        assertEquals(a.clusterArn, info.clusterArn)
        assertEquals("alpha-1", info.clusterName)
        assertEquals(ClusterState.Creating, info.state)
        assertEquals(2, info.numberOfBrokerNodes)
        assertEquals("K1", info.currentVersion)
        assertEquals(CustomerActionStatus.None, info.customerActionStatus)
        assertNotNull(info.creationTime)
        // The server reports three ZooKeeper nodes even though alpha-1 has 2 brokers:
        // z-1.alpha-1.kafka.local:2181, z-2.alpha-1.kafka.local:2181 and
        // z-3.alpha-1.kafka.local:2181, joined by commas.
        assertEquals((1..3).joinToString(",") { "z-$it.alpha-1.kafka.local:2181" }, info.zookeeperConnectString)
        assertNotNull(first.nextToken)
        // The second call repeats the filter with the token but sends no maxResults. One name and
        // a null token show that the filtered list has ended.
        val rest = client.listClusters(ListClustersRequest { clusterNameFilter = "alpha"; nextToken = first.nextToken })
        assertEquals(listOf("alpha-2"), rest.clusterInfoList!!.map { it.clusterName })
        assertNull(rest.nextToken)
    }

    @Test
    fun `list clusters v2 filters by cluster type and name prefix`() {
        create("p-one")
        serverless("s-one")
        serverless("s-two")
        // The type filter is a raw string. Only the two serverless clusters come back, in creation
        // order, and neither has a provisioned part.
        val sl = client.listClustersV2(ListClustersV2Request { clusterTypeFilter = "SERVERLESS" }).clusterInfoList!!
        assertEquals(listOf("s-one", "s-two"), sl.map { it.clusterName })
        assertTrue(sl.all { it.clusterType == ClusterType.Serverless && it.provisioned == null })
        val named = client.listClustersV2(ListClustersV2Request { clusterNameFilter = "p-" }).clusterInfoList!!.single()
        assertEquals(ClusterType.Provisioned, named.clusterType)
        assertEquals(3, named.provisioned?.numberOfBrokerNodes)
        // The TLS ZooKeeper string uses port 2182 where the plain one uses 2181, and in v2 form it
        // sits under provisioned.
        assertEquals((1..3).joinToString(",") { "z-$it.p-one.kafka.local:2182" }, named.provisioned?.zookeeperConnectStringTls)
        // Only serverless clusters match the name prefix s-, so adding PROVISIONED leaves nothing.
        // Both filters apply together, and the result is an empty list rather than null.
        val none = client.listClustersV2(ListClustersV2Request { clusterNameFilter = "s-"; clusterTypeFilter = "PROVISIONED" })
        assertEquals(emptyList(), none.clusterInfoList)
    }

    @Test
    fun `cluster created with nested broker settings lists them back in v1 and v2 form`() {
        // The settings given through the block must show at top level in the v1 listing and under
        // provisioned in the v2 listing.
        val arn = create("nested") {
            brokerNodeGroupInfo = group
            enhancedMonitoring = EnhancedMonitoring.PerBroker
            storageMode = StorageMode.Tiered
            tags = mapOf("env" to "test", "owner" to "tc")
        }.clusterArn
        val v1 = client.listClusters(ListClustersRequest {}).clusterInfoList!!.single()
        assertEquals(arn, v1.clusterArn)
        assertGroup(v1.brokerNodeGroupInfo)
        assertEquals(EnhancedMonitoring.PerBroker, v1.enhancedMonitoring)
        assertEquals(StorageMode.Tiered, v1.storageMode)
        assertEquals(mapOf("env" to "test", "owner" to "tc"), v1.tags)
        val v2 = client.listClustersV2(ListClustersV2Request {}).clusterInfoList!!.single()
        assertEquals(ClusterType.Provisioned, v2.clusterType)
        assertGroup(v2.provisioned?.brokerNodeGroupInfo)
        assertEquals(EnhancedMonitoring.PerBroker, v2.provisioned?.enhancedMonitoring)
        assertEquals(StorageMode.Tiered, v2.provisioned?.storageMode)
    }

    /** Encryption and client authentication only show in which broker strings come back. */
    @Test
    fun `bootstrap brokers follow broker count, name, encryption and authentication`() {
        // Two brokers named shop, with TLS-only in-transit encryption and SCRAM client
        // authentication. group adds public access and VPC connectivity, with IAM and TLS enabled
        // and SCRAM disabled.
        val arn = create("shop", brokers = 2) {
            brokerNodeGroupInfo = group
            encryptionInfo = EncryptionInfo { encryptionInTransit = EncryptionInTransit { clientBroker = ClientBroker.Tls } }
            clientAuthentication = ClientAuthentication { sasl = Sasl { scram = Scram { enabled = true } } }
        }.clusterArn
        val b = client.getBootstrapBrokers(GetBootstrapBrokersRequest { clusterArn = arn })
        // Hosts run from b-1 to b-N under the cluster name, and each string has its own port: 9094
        // TLS, 9096 SCRAM, 9194 and 9196 for their public forms, and 14001 and 14003 for VPC
        // connectivity TLS and IAM. The plain string is null because client-broker encryption is
        // TLS only, and SaslIam is null because clients enable only SCRAM.
        assertNull(b.bootstrapBrokerString)
        assertEquals("b-1.shop.kafka.local:9094,b-2.shop.kafka.local:9094", b.bootstrapBrokerStringTls)
        assertEquals("b-1.shop.kafka.local:9096,b-2.shop.kafka.local:9096", b.bootstrapBrokerStringSaslScram)
        assertNull(b.bootstrapBrokerStringSaslIam)
        assertEquals("b-1-public.shop.kafka.local:9194,b-2-public.shop.kafka.local:9194", b.bootstrapBrokerStringPublicTls)
        assertEquals("b-1-public.shop.kafka.local:9196,b-2-public.shop.kafka.local:9196", b.bootstrapBrokerStringPublicSaslScram)
        assertEquals("b-1.shop.kafka.local:14001,b-2.shop.kafka.local:14001", b.bootstrapBrokerStringVpcConnectivityTls)
        assertEquals("b-1.shop.kafka.local:14003,b-2.shop.kafka.local:14003", b.bootstrapBrokerStringVpcConnectivitySaslIam)
        assertNull(b.bootstrapBrokerStringVpcConnectivitySaslScram)
    }

    /** The client points at a closed port, so only a refusal before sending gives IllegalArgumentException. */
    @Test
    fun `bootstrap brokers refuses a null ARN before sending and maps an unknown ARN to KafkaException`() {
        // clusterArn fills a path label, so leaving it out must fail in the client with a message
        // that names the field.
        val e = assertFailsWith<IllegalArgumentException> {
            KafkaClient("http://127.0.0.1:1").getBootstrapBrokers(GetBootstrapBrokersRequest {})
        }
        assertTrue("clusterArn" in e.message!!, e.message)
        // Swapping the name gives a well-formed ARN with no cluster behind it. The exact class
        // check shows that this maps to the base KafkaException, not a subclass, and that the
        // message carries the ARN.
        val arn = create("gone").clusterArn!!.replace("gone", "lost")
        val unknown = assertFailsWith<KafkaException> { client.getBootstrapBrokers(GetBootstrapBrokersRequest { clusterArn = arn }) }
        assertEquals(KafkaException::class, unknown::class)
        assertTrue(arn in unknown.message!!, unknown.message)
    }

    @Test
    fun `malformed cluster requests give BadRequestException`() {
        // Each call is malformed in a different way: a name that starts with a dash and holds a
        // space, a v2 request with neither provisioned nor serverless settings, and an unknown
        // cluster type filter.
        assertFailsWith<BadRequestException> { create("-bad name") }
        assertFailsWith<BadRequestException> { client.createClusterV2(CreateClusterV2Request { clusterName = "neither" }) }
        assertFailsWith<BadRequestException> { client.listClustersV2(ListClustersV2Request { clusterTypeFilter = "HYBRID" }) }
    }
}
