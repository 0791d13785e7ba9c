// Stand-in for the managed Kafka service, written for this project's tests and example: it is not
// the service. This file holds the store and the cluster, broker, cluster-operation and topic operations.
package kafkastandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

/** Brokers assumed for a serverless cluster (for topic replicas and partitions). */
private const val SERVERLESS_BROKERS = 3

/** Brokers a provisioned cluster gets when the request names no numberOfBrokerNodes. */
private const val DEFAULT_BROKERS = 3

internal class Topic(val name: String, val arn: String, val partitionCount: Int, val replicationFactor: Int, val configs: String?)

internal class Operation(val arn: String, val type: String, val creationTime: String, val source: ObjectNode?, val target: ObjectNode?)

/**
 * A cluster as created: [provisioned] holds the request's provisioned members (for CreateCluster,
 * the whole body but clusterName and tags), [serverless] the serverless ones.
 */
internal class Cluster(
    val arn: String,
    val name: String,
    val uuid: String,
    val type: String,
    val creationTime: String,
    val provisioned: ObjectNode?,
    val serverless: ObjectNode?,
    val tags: ObjectNode,
) {
    var version = 1
    val currentVersion: String get() = "K$version"
    /**
     * The state is fixed at CREATING for the whole life of a cluster, so every answer that shows
     * it reports CREATING; the service moves a created cluster on to ACTIVE.
     */
    val state = "CREATING"
    var activeOperationArn: String? = null
    val topics = LinkedHashMap<String, Topic>()
    val operations = mutableListOf<Operation>()
    val brokerAddedTimes = MutableList(brokerCount) { creationTime }

    val brokerCount: Int get() = provisioned?.path("numberOfBrokerNodes")?.asInt() ?: SERVERLESS_BROKERS

    fun brokers(port: Int, infix: String = ""): String =
        (1..brokerCount).joinToString(",") { "b-$it$infix.$name.kafka.local:$port" }

    fun zookeepers(port: Int): String = (1..3).joinToString(",") { "z-$it.$name.kafka.local:$port" }
}

internal class VpcConnection(val arn: String, val targetClusterArn: String, val creationTime: String, val request: ObjectNode, val tags: ObjectNode) {
    var state = "CREATING"
}

internal class Replicator(val arn: String, val name: String, val creationTime: String, val request: ObjectNode, val tags: ObjectNode) {
    var version = 1
    val currentVersion: String get() = "K$version"
    var state = "CREATING"
}

/** All state of the stand-in; handlers run one at a time (the server synchronizes on it). */
internal class Store(val seed: Seed) {
    val clusters = LinkedHashMap<String, Cluster>()
    val vpcConnections = LinkedHashMap<String, VpcConnection>()
    val replicators = LinkedHashMap<String, Replicator>()

    fun cluster(arn: String, parameter: String = "clusterArn"): Cluster =
        clusters[arn] ?: notFound("The cluster $arn does not exist", parameter)
}

private val CLUSTER_NAME = Regex("[0-9A-Za-z][0-9A-Za-z-]{0,63}")
private val TOPIC_NAME = Regex("[0-9A-Za-z._-]{1,249}")

private fun Store.addCluster(body: ObjectNode, type: String, provisioned: ObjectNode?, serverless: ObjectNode?): Cluster {
    val name = body.str("clusterName", required = true)!!
    if (!CLUSTER_NAME.matches(name)) badRequest("clusterName must be 1-64 letters, digits or hyphens, starting with a letter or digit", "clusterName")
    if (provisioned != null) {
        val count = provisioned.int("numberOfBrokerNodes") ?: DEFAULT_BROKERS.also { provisioned.put("numberOfBrokerNodes", it) }
        if (count < 1) badRequest("numberOfBrokerNodes must be at least 1", "numberOfBrokerNodes")
        provisioned.objOrNull("brokerNodeGroupInfo")
    }
    val uuid = UUID.randomUUID().toString()
    val cluster = Cluster(arn("cluster", name, uuid), name, uuid, type, now(), provisioned, serverless, body.tags())
    clusters[cluster.arn] = cluster
    return cluster
}

// POST /v1/clusters
internal fun Store.createCluster(c: Call): ObjectNode {
    val provisioned = c.body.deepCopy().apply { remove(listOf("clusterName", "tags")) }
    val cl = addCluster(c.body, "PROVISIONED", provisioned, null)
    return obj("clusterArn" to cl.arn, "clusterName" to cl.name, "state" to cl.state)
}

// POST /api/v2/clusters
internal fun Store.createClusterV2(c: Call): ObjectNode {
    val provisioned = c.body.objOrNull("provisioned")?.deepCopy()
    val serverless = c.body.objOrNull("serverless")?.deepCopy()
    if ((provisioned == null) == (serverless == null)) badRequest("Exactly one of provisioned and serverless must be given", "provisioned")
    val cl = addCluster(c.body, if (provisioned != null) "PROVISIONED" else "SERVERLESS", provisioned, serverless)
    return obj("clusterArn" to cl.arn, "clusterName" to cl.name, "clusterType" to cl.type, "state" to cl.state)
}

private fun Cluster.infoV1(): ObjectNode {
    val p = provisioned
    return obj(
        "activeOperationArn" to activeOperationArn,
        "brokerNodeGroupInfo" to p?.get("brokerNodeGroupInfo"),
        "clusterArn" to arn,
        "clusterName" to name,
        "creationTime" to creationTime,
        "currentVersion" to currentVersion,
        "customerActionStatus" to p?.let { "NONE" },
        "enhancedMonitoring" to p?.get("enhancedMonitoring"),
        "numberOfBrokerNodes" to p?.get("numberOfBrokerNodes"),
        "state" to state,
        "storageMode" to p?.get("storageMode"),
        "tags" to tags,
        "zookeeperConnectString" to p?.let { zookeepers(2181) },
        "zookeeperConnectStringTls" to p?.let { zookeepers(2182) },
    )
}

private fun Cluster.infoV2(): ObjectNode = obj(
    "activeOperationArn" to activeOperationArn,
    "clusterArn" to arn,
    "clusterName" to name,
    "clusterType" to type,
    "creationTime" to creationTime,
    "currentVersion" to currentVersion,
    "provisioned" to provisioned?.let {
        obj(
            "brokerNodeGroupInfo" to it.get("brokerNodeGroupInfo"),
            "customerActionStatus" to "NONE",
            "enhancedMonitoring" to it.get("enhancedMonitoring"),
            "numberOfBrokerNodes" to it.get("numberOfBrokerNodes"),
            "storageMode" to it.get("storageMode"),
            "zookeeperConnectString" to zookeepers(2181),
            "zookeeperConnectStringTls" to zookeepers(2182),
        )
    },
    "serverless" to serverless?.let { obj("vpcConfigs" to it.get("vpcConfigs"), "clientAuthentication" to it.get("clientAuthentication")) },
    "state" to state,
    "tags" to tags,
)

private fun Store.clustersNamed(c: Call): List<Cluster> {
    val prefix = c.query["clusterNameFilter"] ?: ""
    return clusters.values.filter { it.name.startsWith(prefix) }
}

// GET /v1/clusters ?clusterNameFilter,maxResults,nextToken
internal fun Store.listClusters(c: Call): ObjectNode = c.page("clusterInfoList", clustersNamed(c).map { it.infoV1() })

// GET /api/v2/clusters ?clusterNameFilter,clusterTypeFilter,maxResults,nextToken
internal fun Store.listClustersV2(c: Call): ObjectNode {
    val type = c.query["clusterTypeFilter"]?.uppercase()
    if (type != null && type != "PROVISIONED" && type != "SERVERLESS") badRequest("clusterTypeFilter must be PROVISIONED or SERVERLESS", "clusterTypeFilter")
    return c.page("clusterInfoList", clustersNamed(c).filter { type == null || it.type == type }.map { it.infoV2() })
}

// GET /v1/clusters/{clusterArn}/bootstrap-brokers
internal fun Store.getBootstrapBrokers(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val p = cl.provisioned ?: return obj("bootstrapBrokerStringSaslIam" to "boot-${cl.uuid.take(8)}.${cl.name}.kafka-serverless.local:9098")
    fun on(pointer: String) = p.at(pointer).asBoolean(false)
    val clientBroker = p.at("/encryptionInfo/encryptionInTransit/clientBroker").asText("")
    val connectivity = "/brokerNodeGroupInfo/connectivityInfo"
    val public = p.at("$connectivity/publicAccess/type").asText("") == "SERVICE_PROVIDED_EIPS"
    val vpc = "$connectivity/vpcConnectivity/clientAuthentication"
    return obj(
        "bootstrapBrokerString" to cl.brokers(9092).takeIf { clientBroker != "TLS" },
        "bootstrapBrokerStringTls" to cl.brokers(9094).takeIf { clientBroker != "PLAINTEXT" },
        "bootstrapBrokerStringSaslScram" to cl.brokers(9096).takeIf { on("/clientAuthentication/sasl/scram/enabled") },
        "bootstrapBrokerStringSaslIam" to cl.brokers(9098).takeIf { on("/clientAuthentication/sasl/iam/enabled") },
        "bootstrapBrokerStringPublicTls" to cl.brokers(9194, "-public").takeIf { public && clientBroker != "PLAINTEXT" },
        "bootstrapBrokerStringPublicSaslScram" to cl.brokers(9196, "-public").takeIf { public && on("/clientAuthentication/sasl/scram/enabled") },
        "bootstrapBrokerStringPublicSaslIam" to cl.brokers(9198, "-public").takeIf { public && on("/clientAuthentication/sasl/iam/enabled") },
        "bootstrapBrokerStringVpcConnectivityTls" to cl.brokers(14001).takeIf { on("$vpc/tls/enabled") },
        "bootstrapBrokerStringVpcConnectivitySaslScram" to cl.brokers(14002).takeIf { on("$vpc/sasl/scram/enabled") },
        "bootstrapBrokerStringVpcConnectivitySaslIam" to cl.brokers(14003).takeIf { on("$vpc/sasl/iam/enabled") },
    )
}

// GET /v1/clusters/{clusterArn}/nodes ?maxResults,nextToken
internal fun Store.listNodes(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val group = cl.provisioned?.path("brokerNodeGroupInfo")
    val subnets = group?.path("clientSubnets")?.map { it.asText() }.orEmpty()
    val nodes = if (cl.provisioned == null) emptyList() else (1..cl.brokerCount).map { id ->
        obj(
            "addedToClusterTime" to cl.brokerAddedTimes[id - 1],
            "brokerNodeInfo" to obj(
                "attachedENIId" to "eni-${cl.uuid.take(8)}${"%04d".format(id)}",
                "brokerId" to id.toDouble(),
                "clientSubnet" to subnets.getOrNull((id - 1) % maxOf(subnets.size, 1)),
                "clientVpcIpAddress" to "10.0.${(id - 1) % maxOf(subnets.size, 1)}.${10 + id}",
                "endpoints" to listOf("b-$id.${cl.name}.kafka.local"),
            ),
            "instanceType" to group?.get("instanceType"),
            "nodeARN" to arn("broker", cl.name, cl.uuid, id.toString()),
            "nodeType" to "BROKER",
        )
    }
    return c.page("nodeInfoList", nodes)
}

private fun Store.provisionedCluster(c: Call): Cluster {
    val cl = cluster(c.label("clusterArn"))
    if (cl.provisioned == null) badRequest("The cluster ${cl.arn} is serverless and has no brokers to change", "clusterArn")
    return cl
}

/** Records an operation (state PENDING) on [cl]; a change also bumps the cluster's currentVersion. */
private fun record(cl: Cluster, type: String, source: ObjectNode?, target: ObjectNode?): ObjectNode {
    val op = Operation(arn("cluster-operation", cl.name, cl.uuid, UUID.randomUUID().toString()), type, now(), source, target)
    cl.operations += op
    // activeOperationArn is set here and is never cleared, so it keeps naming the last recorded
    // operation; the service clears it once the operation ends.
    cl.activeOperationArn = op.arn
    if (target != null) cl.version++
    return obj("clusterArn" to cl.arn, "clusterOperationArn" to op.arn)
}

// PUT /v1/clusters/{clusterArn}/reboot-broker (brokerIds)
internal fun Store.rebootBroker(c: Call): ObjectNode {
    val cl = provisionedCluster(c)
    val ids = c.body.arr("brokerIds", required = true)!!
    if (ids.isEmpty) badRequest("brokerIds must not be empty", "brokerIds")
    ids.forEach { id ->
        if (id.asText().toIntOrNull() !in 1..cl.brokerCount) badRequest("The cluster has no broker ${id.asText()}", "brokerIds")
    }
    return record(cl, "REBOOT_NODE", null, null)
}

// PUT /v1/clusters/{clusterArn}/nodes/count (currentVersion, targetNumberOfBrokerNodes)
internal fun Store.updateBrokerCount(c: Call): ObjectNode {
    val cl = provisionedCluster(c)
    // The body's currentVersion is never read, here or in updateBrokerType and
    // updateBrokerStorage, so a stale or missing version is accepted; the service requires the
    // cluster's current version for these calls.
    val target = c.body.int("targetNumberOfBrokerNodes", required = true)!!
    val old = cl.brokerCount
    if (target <= old) badRequest("targetNumberOfBrokerNodes must be more than the current $old", "targetNumberOfBrokerNodes")
    val answer = record(cl, "UPDATE_BROKER_COUNT", obj("numberOfBrokerNodes" to old), obj("numberOfBrokerNodes" to target))
    // The new broker count takes effect in this same call, while the operation just recorded stays
    // PENDING; the service applies the change only as the operation runs.
    cl.provisioned!!.put("numberOfBrokerNodes", target)
    val added = now()
    repeat(target - old) { cl.brokerAddedTimes += added }
    return answer
}

// PUT /v1/clusters/{clusterArn}/nodes/type (currentVersion, targetInstanceType)
internal fun Store.updateBrokerType(c: Call): ObjectNode {
    val cl = provisionedCluster(c)
    val target = c.body.str("targetInstanceType", required = true)!!
    val group = cl.provisioned!!.child("brokerNodeGroupInfo")
    val answer = record(cl, "UPDATE_BROKER_TYPE", obj("instanceType" to group.get("instanceType")), obj("instanceType" to target))
    group.put("instanceType", target)
    return answer
}

// PUT /v1/clusters/{clusterArn}/nodes/storage (currentVersion, targetBrokerEBSVolumeInfo)
internal fun Store.updateBrokerStorage(c: Call): ObjectNode {
    val cl = provisionedCluster(c)
    val targets = c.body.arr("targetBrokerEBSVolumeInfo", required = true)!!
    if (targets.isEmpty) badRequest("targetBrokerEBSVolumeInfo must not be empty", "targetBrokerEBSVolumeInfo")
    val ebs = cl.provisioned!!.child("brokerNodeGroupInfo").child("storageInfo").child("ebsStorageInfo")
    val source = obj(
        "kafkaBrokerNodeId" to "ALL",
        "provisionedThroughput" to ebs.get("provisionedThroughput")?.deepCopy<JsonNode>(),
        "volumeSizeGB" to ebs.get("volumeSize"),
    )
    targets.forEach { t ->
        if (t !is ObjectNode) badRequest("targetBrokerEBSVolumeInfo must hold objects", "targetBrokerEBSVolumeInfo")
        t.int("volumeSizeGB")
        t.objOrNull("provisionedThroughput")
    }
    val answer = record(cl, "UPDATE_BROKER_STORAGE", obj("brokerEBSVolumeInfo" to listOf(source)), obj("brokerEBSVolumeInfo" to targets.deepCopy()))
    targets.forEach { t ->
        t.get("volumeSizeGB")?.let { ebs.set<JsonNode>("volumeSize", it) }
        t.get("provisionedThroughput")?.let { ebs.set<JsonNode>("provisionedThroughput", it.deepCopy()) }
    }
    return answer
}

// GET /v1/clusters/{clusterArn}/operations ?maxResults,nextToken
internal fun Store.listClusterOperations(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    // Every operation is listed as PENDING for good, here and in listClusterOperationsV2; the
    // service's operations move on to in-progress and completed states.
    return c.page("clusterOperationInfoList", cl.operations.map { op ->
        obj(
            "clusterArn" to cl.arn,
            "creationTime" to op.creationTime,
            "operationArn" to op.arn,
            "operationState" to "PENDING",
            "operationType" to op.type,
            "sourceClusterInfo" to op.source,
            "targetClusterInfo" to op.target,
        )
    })
}

// GET /api/v2/clusters/{clusterArn}/operations ?maxResults,nextToken
internal fun Store.listClusterOperationsV2(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    return c.page("clusterOperationInfoList", cl.operations.map { op ->
        obj(
            "clusterArn" to cl.arn,
            "clusterType" to cl.type,
            "operationArn" to op.arn,
            "operationState" to "PENDING",
            "operationType" to op.type,
            "startTime" to op.creationTime,
        )
    })
}

// POST /v1/clusters/{clusterArn}/topics (configs, partitionCount, replicationFactor, topicName)
internal fun Store.createTopic(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val name = c.body.str("topicName", required = true)!!
    val partitions = c.body.int("partitionCount", required = true)!!
    val replication = c.body.int("replicationFactor", required = true)!!
    val configs = c.body.str("configs")
    if (!TOPIC_NAME.matches(name)) badRequest("topicName must be 1-249 letters, digits, '.', '_' or '-'", "topicName")
    if (partitions < 1) badRequest("partitionCount must be at least 1", "partitionCount")
    if (replication !in 1..cl.brokerCount) badRequest("replicationFactor must be between 1 and the cluster's ${cl.brokerCount} brokers", "replicationFactor")
    if (name in cl.topics) throw ApiError(409, "TopicExistsException", "Topic '$name' already exists", "topicName")
    val topic = Topic(name, arn("topic", cl.name, cl.uuid, name), partitions, replication, configs)
    cl.topics[name] = topic
    return obj("status" to "CREATING", "topicArn" to topic.arn, "topicName" to name)
}

// GET /v1/clusters/{clusterArn}/topics ?maxResults,nextToken,topicNameFilter
internal fun Store.listTopics(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val prefix = c.query["topicNameFilter"] ?: ""
    return c.page("topics", cl.topics.values.filter { it.name.startsWith(prefix) }.map { t ->
        obj(
            "outOfSyncReplicaCount" to 0,
            "partitionCount" to t.partitionCount,
            "replicationFactor" to t.replicationFactor,
            "topicArn" to t.arn,
            "topicName" to t.name,
        )
    })
}

// GET /v1/clusters/{clusterArn}/topics/{topicName}/partitions ?maxResults,nextToken
internal fun Store.describeTopicPartitions(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val topic = cl.topics[c.label("topicName")] ?: notFound("Topic '${c.label("topicName")}' does not exist", "topicName")
    val brokers = cl.brokerCount
    return c.page("partitions", (0 until topic.partitionCount).map { p ->
        // Replicas go round the brokers (ids 1..n) from broker p; the first is the leader, all are in sync.
        val replicas = (0 until topic.replicationFactor).map { (p + it) % brokers + 1 }
        obj("partition" to p, "leader" to replicas.first(), "replicas" to replicas, "isr" to replicas)
    })
}

// DELETE /v1/clusters/{clusterArn}/topics/{topicName}
internal fun Store.deleteTopic(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val name = c.label("topicName")
    val topic = cl.topics.remove(name)
        ?: throw ApiError(404, "UnknownTopicOrPartitionException", "Topic '$name' does not exist", "topicName")
    return obj("status" to "DELETING", "topicArn" to topic.arn, "topicName" to name)
}
