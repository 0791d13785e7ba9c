/*
 * Checks the read-only configuration, Kafka version, SCRAM secret and tag operations against data
 * that StandInTest has seeded. It also checks paging through nextToken and NotFoundException for
 * unknown ARNs. The two constants name the seeded configuration and the prefix of the seeded
 * secret ARNs, and the expected values are built from them. Tests that need a cluster, a VPC
 * connection or a replicator create it first, and the last test checks that an unset path label
 * fails in the client.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.ConfigurationState
import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.CreateReplicatorRequest
import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationRevisionRequest
import aws.sdk.kotlin.services.kafka.model.KafkaVersionStatus
import aws.sdk.kotlin.services.kafka.model.ListConfigurationRevisionsRequest
import aws.sdk.kotlin.services.kafka.model.ListConfigurationsRequest
import aws.sdk.kotlin.services.kafka.model.ListKafkaVersionsRequest
import aws.sdk.kotlin.services.kafka.model.ListScramSecretsRequest
import aws.sdk.kotlin.services.kafka.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.kafka.model.NotFoundException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ConfigurationJobsTest : StandInTest() {
    /**
     * The revisions, description and server properties expected below all belong to this seeded
     * configuration.
     */
    private val configArn = "arn:aws:kafka:local:000000000000:configuration/test-config/1"
    /**
     * Each expected secret ARN is this prefix followed by a user name, such as alice.
     */
    private val secrets = "arn:aws:secretsmanager:local:000000000000:secret:kafka_"

    @Test
    fun `list configurations pages through the seeded configurations with their latest revision`() {
        // With maxResults 1 the first page holds only test-config, whose latestRevision is
        // revision 2. The next page holds other-config and ends with a null token, so exactly two
        // configurations exist.
        val first = client.listConfigurations(ListConfigurationsRequest { maxResults = 1 })
        val c = first.configurations!!.single()
        assertEquals(configArn, c.arn)
        assertEquals("test-config", c.name)
        assertEquals("Test settings", c.description)
        assertEquals(listOf("3.6.0"), c.kafkaVersions)
        assertEquals(ConfigurationState.Active, c.state)
        assertEquals(Instant.fromIso8601("2026-01-05T09:00:00Z"), c.creationTime)
        val latest = c.latestRevision!!
        assertEquals(2L, latest.revision)
        assertEquals("second", latest.description)
        assertEquals(Instant.fromIso8601("2026-02-10T14:30:00Z"), latest.creationTime)
        val second = client.listConfigurations(ListConfigurationsRequest { maxResults = 1; nextToken = first.nextToken })
        assertEquals(listOf("other-config"), second.configurations!!.map { it.name })
        assertNull(second.nextToken)
    }

    @Test
    fun `list configuration revisions pages by arn and an unknown arn gives NotFoundException`() {
        // Revisions come back in ascending order. The one-entry first page is revision 1, whose
        // time equals the configuration's creation time, and the rest holds only revision 2.
        val first = client.listConfigurationRevisions(ListConfigurationRevisionsRequest { arn = configArn; maxResults = 1 })
        assertEquals(listOf(1L to "first"), first.revisions!!.map { it.revision to it.description })
        assertEquals(Instant.fromIso8601("2026-01-05T09:00:00Z"), first.revisions!!.single().creationTime)
        val rest = client.listConfigurationRevisions(ListConfigurationRevisionsRequest { arn = configArn; nextToken = first.nextToken })
        assertEquals(listOf(2L), rest.revisions!!.map { it.revision })
        assertNull(rest.nextToken)
        assertFailsWith<NotFoundException> {
            // Appending -gone to a known ARN gives a well-formed ARN that matches nothing.
            client.listConfigurationRevisions(ListConfigurationRevisionsRequest { arn = "$configArn-gone" })
        }
    }

    @Test
    fun `describe configuration revision gives the seeded server properties bytes`() {
        val r = client.describeConfigurationRevision(DescribeConfigurationRevisionRequest { arn = configArn; revision = 2 })
        assertEquals(configArn, r.arn)
        assertEquals(2L, r.revision)
        assertEquals("second", r.description)
        assertEquals(Instant.fromIso8601("2026-02-10T14:30:00Z"), r.creationTime)
        // The text holds multi-byte characters, so comparing exact UTF-8 bytes checks that the
        // server properties come back byte for byte.
        val seeded = "# Größe: 3 Partitionen\nnum.partitions=3\nlog.retention.hours=168\n".toByteArray(Charsets.UTF_8)
        assertContentEquals(seeded, r.serverProperties)
    }

    @Test
    fun `an unknown revision or configuration gives NotFoundException`() {
        val e = assertFailsWith<NotFoundException> {
            client.describeConfigurationRevision(DescribeConfigurationRevisionRequest { arn = configArn; revision = 9 })
        }
        // The message must name the missing revision number.
        assertEquals(true, e.message?.contains("9"))
        assertFailsWith<NotFoundException> {
            client.describeConfigurationRevision(DescribeConfigurationRevisionRequest { arn = "$configArn-gone"; revision = 1 })
        }
    }

    @Test
    fun `list kafka versions pages through the seeded versions and statuses`() {
        val first = client.listKafkaVersions(ListKafkaVersionsRequest { maxResults = 1 })
        assertEquals(listOf("2.8.1" to KafkaVersionStatus.Deprecated), first.kafkaVersions!!.map { it.version to it.status })
        val rest = client.listKafkaVersions(ListKafkaVersionsRequest { nextToken = first.nextToken })
        assertEquals(listOf("3.6.0" to KafkaVersionStatus.Active), rest.kafkaVersions!!.map { it.version to it.status })
        assertNull(rest.nextToken)
    }

    @Test
    fun `list scram secrets gives the secrets seeded for the cluster's name, pages, and refuses unknown clusters`() {
        // Secrets are found by the cluster's name. secured has alice and bob, one per page at
        // maxResults 1, while open has none and gives an empty list rather than an error.
        val arn = client.createCluster(CreateClusterRequest { clusterName = "secured" }).clusterArn
        val first = client.listScramSecrets(ListScramSecretsRequest { clusterArn = arn; maxResults = 1 })
        assertEquals(listOf("${secrets}alice"), first.secretArnList)
        val rest = client.listScramSecrets(ListScramSecretsRequest { clusterArn = arn; nextToken = first.nextToken })
        assertEquals(listOf("${secrets}bob"), rest.secretArnList)
        assertNull(rest.nextToken)
        val other = client.createCluster(CreateClusterRequest { clusterName = "open" }).clusterArn
        assertEquals(emptyList(), client.listScramSecrets(ListScramSecretsRequest { clusterArn = other }).secretArnList)
        // An ARN with no cluster behind it gives NotFoundException, unlike an existing cluster
        // that has no secrets.
        assertFailsWith<NotFoundException> {
            client.listScramSecrets(ListScramSecretsRequest { clusterArn = "$arn-gone" })
        }
    }

    @Test
    fun `list tags for resource gives the tags stored with a cluster, VPC connection and replicator`() {
        // The slash, space and ampersand check that tag keys and values come back unchanged.
        val clusterTags = mapOf("team" to "data", "cost/centre" to "42 & up")
        val cluster = client.createCluster(CreateClusterRequest { clusterName = "tagged"; tags = clusterTags }).clusterArn
        // The VPC connection and the replicator carry only the fields needed for tags. Each
        // resource must return exactly its own tags.
        val vpc = client.createVpcConnection(CreateVpcConnectionRequest {
            targetClusterArn = cluster
            tags = mapOf("kind" to "vpc")
        }).vpcConnectionArn
        val replicator = client.createReplicator(CreateReplicatorRequest {
            replicatorName = "copier"
            tags = mapOf("kind" to "replicator")
        }).replicatorArn
        assertEquals(clusterTags, client.listTagsForResource(ListTagsForResourceRequest { resourceArn = cluster }).tags)
        assertEquals(mapOf("kind" to "vpc"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = vpc }).tags)
        assertEquals(mapOf("kind" to "replicator"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = replicator }).tags)
        assertFailsWith<NotFoundException> {
            client.listTagsForResource(ListTagsForResourceRequest { resourceArn = "$cluster-gone" })
        }
    }

    @Test
    fun `a null path label is refused before sending`() {
        // Each request leaves out the field that fills a path segment: arn, revision, clusterArn
        // or resourceArn.
        assertFailsWith<IllegalArgumentException> { client.listConfigurationRevisions(ListConfigurationRevisionsRequest {}) }
        assertFailsWith<IllegalArgumentException> {
            client.describeConfigurationRevision(DescribeConfigurationRevisionRequest { arn = configArn })
        }
        assertFailsWith<IllegalArgumentException> { client.listScramSecrets(ListScramSecretsRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.listTagsForResource(ListTagsForResourceRequest {}) }
    }
}
