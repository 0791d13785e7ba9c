package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionResponse
import aws.sdk.kotlin.services.kafka.model.DescribeVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListClientVpcConnectionsRequest
import aws.sdk.kotlin.services.kafka.model.NotFoundException
import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.VpcConnectionState
import org.junit.jupiter.api.Test
import java.time.Instant
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class VpcConnectionJobsTest : StandInTest() {
    /**
     * Returns the new cluster's ARN; a test calls it again to make a second target.
     */
    private fun cluster(name: String) = client.createCluster(CreateClusterRequest { clusterName = name }).clusterArn!!

    private val arn = cluster("events")

    /**
     * Only the target and authentication vary between callers.
     */
    private fun connect(target: String, auth: String = "SASL_IAM"): CreateVpcConnectionResponse =
        client.createVpcConnection(CreateVpcConnectionRequest {
            targetClusterArn = target
            authentication = auth
            vpcId = "vpc-0a1"
            clientSubnets = listOf("subnet-1", "subnet-2")
            securityGroups = listOf("sg-9")
            tags = mapOf("team" to "data", "env" to "test")
        })

    @Test
    fun `create vpc connection answers CREATING with the request's members`() {
        // Both ends of the window are whole seconds, so the creation time passes however its
        // fraction of a second falls.
        val before = Instant.now().epochSecond
        val r = connect(arn)
        assertEquals(VpcConnectionState.Creating, r.state)
        // Only the prefix is fixed: the cluster's name follows "vpc-connection/" and the rest is
        // not pinned.
        assertTrue(r.vpcConnectionArn!!.startsWith("arn:aws:kafka:local:000000000000:vpc-connection/events/"))
        assertEquals(listOf("SASL_IAM", "vpc-0a1"), listOf(r.authentication, r.vpcId))
        assertEquals(listOf("subnet-1", "subnet-2"), r.clientSubnets)
        assertEquals(listOf("sg-9"), r.securityGroups)
        assertEquals(mapOf("team" to "data", "env" to "test"), r.tags)
        assertTrue(r.creationTime!!.epochSeconds in before..Instant.now().epochSecond)
    }

    @Test
    fun `describe vpc connection answers the stored connection`() {
        val created = connect(arn)
        val r = client.describeVpcConnection(DescribeVpcConnectionRequest { arn = created.vpcConnectionArn })
        assertEquals(listOf(created.vpcConnectionArn, arn), listOf(r.vpcConnectionArn, r.targetClusterArn))
        assertEquals(VpcConnectionState.Creating, r.state)
        assertEquals(listOf("SASL_IAM", "vpc-0a1"), listOf(r.authentication, r.vpcId))
        // Describe answers the subnets as subnets, where create called them clientSubnets.
        assertEquals(listOf("subnet-1", "subnet-2"), r.subnets)
        assertEquals(listOf("sg-9"), r.securityGroups)
        assertEquals(mapOf("team" to "data", "env" to "test"), r.tags)
        // Describe must return the stored creation time, not a new one.
        assertEquals(created.creationTime, r.creationTime)
    }

    @Test
    fun `list client vpc connections answers those targeting the cluster`() {
        val mine = connect(arn, "TLS")
        // A connection to a second cluster, which single() below shows is left out of this
        // cluster's list.
        connect(cluster("other"))
        val r = client.listClientVpcConnections(ListClientVpcConnectionsRequest { clusterArn = arn })
        val c = r.clientVpcConnections!!.single()
        // owner is the same account number that appears in the ARNs.
        assertEquals(listOf(mine.vpcConnectionArn, "TLS", "000000000000"), listOf(c.vpcConnectionArn, c.authentication, c.owner))
        assertEquals(VpcConnectionState.Creating, c.state)
        assertEquals(mine.creationTime, c.creationTime)
        assertNull(r.nextToken)
    }

    @Test
    fun `rejected connection lists as REJECTED`() {
        val rejected = connect(arn).vpcConnectionArn
        val kept = connect(arn).vpcConnectionArn
        // Rejecting changes only the named connection. The other stays Creating, and describe
        // reports the same Rejected state.
        client.rejectClientVpcConnection(RejectClientVpcConnectionRequest { clusterArn = arn; vpcConnectionArn = rejected })
        val states = client.listClientVpcConnections(ListClientVpcConnectionsRequest { clusterArn = arn })
            .clientVpcConnections!!.associate { it.vpcConnectionArn to it.state }
        assertEquals(mapOf(rejected to VpcConnectionState.Rejected, kept to VpcConnectionState.Creating), states)
        assertEquals(VpcConnectionState.Rejected, client.describeVpcConnection(DescribeVpcConnectionRequest { arn = rejected }).state)
    }

    @Test
    fun `null arn is refused before sending`() {
        // Describe binds arn into the path, while list and reject bind clusterArn. So reject fails
        // even with its connection ARN set.
        val e = assertFailsWith<IllegalArgumentException> { client.describeVpcConnection(DescribeVpcConnectionRequest { }) }
        assertEquals("arn is bound to the URI and must not be null", e.message)
        for (call in listOf<() -> Unit>(
            { client.listClientVpcConnections(ListClientVpcConnectionsRequest { }) },
            { client.rejectClientVpcConnection(RejectClientVpcConnectionRequest { vpcConnectionArn = "x" }) },
        )) {
            assertEquals("clusterArn is bound to the URI and must not be null", assertFailsWith<IllegalArgumentException> { call() }.message)
        }
    }

    /** Unknown ARNs give NotFoundException where the operation maps it, else a plain KafkaException with the server's message. */
    @Test
    fun `unknown arns map to their exceptions`() {
        // Has the shape of a real connection ARN under events but was never created.
        val ghost = "arn:aws:kafka:local:000000000000:vpc-connection/events/ghost"
        val d = assertFailsWith<NotFoundException> { client.describeVpcConnection(DescribeVpcConnectionRequest { arn = ghost }) }
        // invalidParameter names each operation's own member for the ARN: arn here,
        // vpcConnectionArn for reject.
        assertEquals("arn", d.invalidParameter)
        val r = assertFailsWith<NotFoundException> {
            client.rejectClientVpcConnection(RejectClientVpcConnectionRequest { clusterArn = arn; vpcConnectionArn = ghost })
        }
        assertEquals("vpcConnectionArn", r.invalidParameter)
        // Listing maps an unknown cluster to NotFoundException. Create, below, maps none, so its
        // error stays the base type.
        assertFailsWith<NotFoundException> { client.listClientVpcConnections(ListClientVpcConnectionsRequest { clusterArn = "$arn-gone" }) }
        val c = assertFailsWith<KafkaException> { connect("$arn-gone") }
        // Checks the exact class, since assertFailsWith also passes for a subclass.
        assertEquals(KafkaException::class, c::class)
        assertEquals("The cluster $arn-gone does not exist", c.message)
    }
}
