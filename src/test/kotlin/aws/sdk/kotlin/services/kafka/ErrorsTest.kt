/*
 * Checks how error responses become exceptions. A modelled code gives its own exception class with
 * message, invalidParameter and metadata, a code the operation does not map falls back to
 * KafkaException, and a body that is not JSON gives KafkaException with a cause. The last test
 * serves its own fixed response from a JDK HttpServer and stops it in finally.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.BadRequestException
import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.CreateTopicRequest
import aws.sdk.kotlin.services.kafka.model.DescribeReplicatorRequest
import aws.sdk.kotlin.services.kafka.model.KafkaException
import aws.sdk.kotlin.services.kafka.model.ListTopicsRequest
import aws.sdk.kotlin.services.kafka.model.NotFoundException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorsTest : StandInTest() {
    @Test
    fun `a modelled code comes back as its exception with message, invalidParameter and metadata`() {
        val clusterArn = client.createCluster(CreateClusterRequest { clusterName = "errors" }).clusterArn
        // Leaving out partitionCount gets the topic refused. The metadata must repeat the
        // exception's code and message, with the client error type and the 400 response.
        val e = assertFailsWith<BadRequestException> {
            client.createTopic(CreateTopicRequest {
                this.clusterArn = clusterArn
                topicName = "t"
                replicationFactor = 1
            })
        }
        assertEquals("partitionCount", e.invalidParameter)
        assertNotNull(e.message)
        val metadata = e.sdkErrorMetadata.attributes
        assertEquals("BadRequestException", metadata[ServiceErrorMetadata.ErrorCode])
        assertEquals(e.message, metadata[ServiceErrorMetadata.ErrorMessage])
        assertEquals(ServiceException.ErrorType.Client, metadata[ServiceErrorMetadata.ErrorType])
        assertEquals(400, (metadata[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
    }

    @Test
    fun `a code the operation does not map falls back to KafkaException with the message`() {
        val arn = "arn:aws:kafka:local:000000000000:cluster/missing/0"
        // The exact class check shows that a NotFoundException code from listTopics becomes the
        // base KafkaException, and the code then survives only in the metadata.
        val e = assertFailsWith<KafkaException> { client.listTopics(ListTopicsRequest { clusterArn = arn }) }
        assertEquals(KafkaException::class, e::class)
        assertEquals(true, e.message?.contains(arn))
        assertEquals("NotFoundException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `an error body that is not JSON gives KafkaException with the parse failure as cause`() {
        // The error body from this path does not parse as JSON. The metadata gets no error code
        // but keeps the response, and the parse failure becomes the cause.
        val elsewhere = KafkaClient("$endpoint/elsewhere")
        val e = assertFailsWith<KafkaException> { elsewhere.listTopics(ListTopicsRequest { clusterArn = "arn" }) }
        assertEquals(KafkaException::class, e::class)
        assertNotNull(e.cause)
        assertNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertNotNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])
    }

    @Test
    fun `the code is read from the body when no header carries it`() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request gets a 404 whose body carries the code in __type behind a namespace and a
        // hash, and no header carries it. The client must take the code from the body without that
        // prefix.
        server.createContext("/") { exchange ->
            val body = """{"__type":"kafka#NotFoundException","message":"no such replicator","invalidParameter":"replicatorArn"}""".toByteArray()
            exchange.sendResponseHeaders(404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val e = assertFailsWith<NotFoundException> {
                KafkaClient("http://127.0.0.1:${server.address.port}").describeReplicator(DescribeReplicatorRequest { replicatorArn = "r" })
            }
            assertEquals("no such replicator", e.message)
            assertEquals("replicatorArn", e.invalidParameter)
        } finally {
            server.stop(0)
        }
    }
}
