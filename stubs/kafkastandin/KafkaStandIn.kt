// Stand-in for the managed Kafka service, written for this project's tests and example: it is not
// the service. This file holds the HTTP server and its route table.
package kafkastandin

import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path

private class Route(val method: String, path: String, val handler: Store.(Call) -> ObjectNode) {
    val pattern: List<String> = path.split('/').drop(1)
}

/**
 * Only these operations are served; any other operation of the managed service, such as describing
 * or deleting a cluster, falls through dispatch to a 404 UnknownOperationException.
 */
private val ROUTES = listOf(
    Route("POST", "/v1/clusters") { createCluster(it) },
    Route("POST", "/api/v2/clusters") { createClusterV2(it) },
    Route("GET", "/v1/clusters") { listClusters(it) },
    Route("GET", "/api/v2/clusters") { listClustersV2(it) },
    Route("GET", "/v1/clusters/{clusterArn}/bootstrap-brokers") { getBootstrapBrokers(it) },
    Route("GET", "/v1/clusters/{clusterArn}/nodes") { listNodes(it) },
    Route("PUT", "/v1/clusters/{clusterArn}/reboot-broker") { rebootBroker(it) },
    Route("PUT", "/v1/clusters/{clusterArn}/nodes/count") { updateBrokerCount(it) },
    Route("PUT", "/v1/clusters/{clusterArn}/nodes/storage") { updateBrokerStorage(it) },
    Route("PUT", "/v1/clusters/{clusterArn}/nodes/type") { updateBrokerType(it) },
    Route("GET", "/v1/clusters/{clusterArn}/operations") { listClusterOperations(it) },
    Route("GET", "/api/v2/clusters/{clusterArn}/operations") { listClusterOperationsV2(it) },
    Route("POST", "/v1/clusters/{clusterArn}/topics") { createTopic(it) },
    Route("GET", "/v1/clusters/{clusterArn}/topics") { listTopics(it) },
    Route("GET", "/v1/clusters/{clusterArn}/topics/{topicName}/partitions") { describeTopicPartitions(it) },
    Route("DELETE", "/v1/clusters/{clusterArn}/topics/{topicName}") { deleteTopic(it) },
    Route("POST", "/v1/vpc-connection") { createVpcConnection(it) },
    Route("GET", "/v1/vpc-connection/{arn}") { describeVpcConnection(it) },
    Route("GET", "/v1/clusters/{clusterArn}/client-vpc-connections") { listClientVpcConnections(it) },
    Route("PUT", "/v1/clusters/{clusterArn}/client-vpc-connection") { rejectClientVpcConnection(it) },
    Route("GET", "/v1/configurations") { listConfigurations(it) },
    Route("GET", "/v1/configurations/{arn}/revisions") { listConfigurationRevisions(it) },
    Route("GET", "/v1/configurations/{arn}/revisions/{revision}") { describeConfigurationRevision(it) },
    Route("GET", "/v1/kafka-versions") { listKafkaVersions(it) },
    Route("GET", "/v1/clusters/{clusterArn}/scram-secrets") { listScramSecrets(it) },
    Route("GET", "/v1/tags/{resourceArn}") { listTagsForResource(it) },
    Route("POST", "/replication/v1/replicators") { createReplicator(it) },
    Route("GET", "/replication/v1/replicators") { listReplicators(it) },
    Route("GET", "/replication/v1/replicators/{replicatorArn}") { describeReplicator(it) },
    Route("PUT", "/replication/v1/replicators/{replicatorArn}/replication-info") { updateReplicationInfo(it) },
    Route("DELETE", "/replication/v1/replicators/{replicatorArn}") { deleteReplicator(it) },
)

/**
 * An in-memory stand-in for the managed Kafka service on 127.0.0.1, answering the client's routes
 * over restJson1. [seedFile] (format in Seed.kt) gives the configurations, Kafka versions and
 * SCRAM secrets; without it those lists are empty.
 */
class KafkaStandIn(seedFile: Path? = null) {
    private val store = Store(seedFile?.let { Seed.read(it) } ?: Seed.EMPTY)
    private var server: HttpServer? = null

    /** Binds 127.0.0.1:[port] (0 picks a free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "The stand-in is already started" }
        // Serves plain HTTP on the loopback address only, whereas the managed service is reached
        // over HTTPS at a regional endpoint.
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        // Only these prefixes are served; any other path gets the JDK's own 404 page.
        for (prefix in listOf("/v1/", "/api/v2/", "/replication/v1/")) s.createContext(prefix, ::serve)
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // Requests are answered without checking any signature or credentials, unlike the managed
    // service, which rejects requests that are not signed with SigV4.
    private fun serve(exchange: HttpExchange) {
        try {
            var status = 200
            val answer = try {
                val call = Call(
                    exchange.requestMethod,
                    exchange.requestURI.rawPath,
                    exchange.requestURI.rawQuery,
                    exchange.requestBody.readBytes(),
                )
                synchronized(store) { dispatch(call) }
            } catch (e: ApiError) {
                status = e.status
                exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
                obj("message" to e.message, "invalidParameter" to e.invalidParameter)
            } catch (e: Exception) {
                status = 500
                exchange.responseHeaders.add("X-Amzn-ErrorType", "InternalServerErrorException")
                obj("message" to (e.message ?: e.toString()))
            }
            val bytes = JSON.writeValueAsBytes(answer)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(call: Call): ObjectNode {
        for (route in ROUTES) {
            if (route.method != call.method) continue
            val labels = call.match(route.pattern) ?: continue
            call.labels = labels
            return route.handler(store, call)
        }
        throw ApiError(404, "UnknownOperationException", "No route for ${call.method} ${call.rawPath}")
    }
}
