// Stand-in for the managed Kafka service, written for this project's tests and example: it is not
// the service. This file holds the VPC connection, configuration, Kafka version, SCRAM secret, tag
// and replicator operations.
package kafkastandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.Base64
import java.util.UUID

// POST /v1/vpc-connection (authentication, clientSubnets, securityGroups, tags, targetClusterArn, vpcId)
internal fun Store.createVpcConnection(c: Call): ObjectNode {
    // Checks only that the target cluster exists and that these fields have the right JSON types.
    // The managed service also checks that the VPC, subnets and security groups exist.
    val body = c.body
    val cl = cluster(body.str("targetClusterArn", required = true)!!, "targetClusterArn")
    body.str("authentication")
    body.str("vpcId")
    body.arr("clientSubnets")
    body.arr("securityGroups")
    // The ARN carries the fixed region "local" and the fixed account from arn(). The managed
    // service uses the caller's region and account.
    val conn = VpcConnection(arn("vpc-connection", cl.name, UUID.randomUUID().toString()), cl.arn, now(), body.deepCopy(), body.tags())
    vpcConnections[conn.arn] = conn
    return obj(
        "authentication" to body.get("authentication"),
        "clientSubnets" to body.get("clientSubnets"),
        "creationTime" to conn.creationTime,
        "securityGroups" to body.get("securityGroups"),
        "state" to conn.state,
        "tags" to conn.tags,
        "vpcConnectionArn" to conn.arn,
        "vpcId" to body.get("vpcId"),
    )
}

// GET /v1/vpc-connection/{arn}
internal fun Store.describeVpcConnection(c: Call): ObjectNode {
    val arn = c.label("arn")
    val conn = vpcConnections[arn] ?: notFound("The VPC connection $arn does not exist", "arn")
    return obj(
        "authentication" to conn.request.get("authentication"),
        "creationTime" to conn.creationTime,
        "securityGroups" to conn.request.get("securityGroups"),
        "state" to conn.state,
        "subnets" to conn.request.get("clientSubnets"),
        "tags" to conn.tags,
        "targetClusterArn" to conn.targetClusterArn,
        "vpcConnectionArn" to conn.arn,
        "vpcId" to conn.request.get("vpcId"),
    )
}

// GET /v1/clusters/{clusterArn}/client-vpc-connections ?maxResults,nextToken
internal fun Store.listClientVpcConnections(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    return c.page("clientVpcConnections", vpcConnections.values.filter { it.targetClusterArn == cl.arn }.map { conn ->
        obj(
            "authentication" to conn.request.get("authentication"),
            "creationTime" to conn.creationTime,
            "owner" to ACCOUNT,
            "state" to conn.state,
            "vpcConnectionArn" to conn.arn,
        )
    })
}

// PUT /v1/clusters/{clusterArn}/client-vpc-connection (vpcConnectionArn)
internal fun Store.rejectClientVpcConnection(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    val arn = c.body.str("vpcConnectionArn", required = true)!!
    val conn = vpcConnections[arn]?.takeIf { it.targetClusterArn == cl.arn }
        ?: notFound("The cluster has no VPC connection $arn", "vpcConnectionArn")
    conn.state = "REJECTED"
    return obj()
}

private fun SeedRevision.info(): ObjectNode = obj("creationTime" to creationTime, "description" to description, "revision" to revision)

private fun Store.configuration(c: Call): SeedConfiguration {
    val arn = c.label("arn")
    return seed.configurations.firstOrNull { it.arn == arn } ?: notFound("The configuration $arn does not exist", "arn")
}

// GET /v1/configurations ?maxResults,nextToken
internal fun Store.listConfigurations(c: Call): ObjectNode = c.page("configurations", seed.configurations.map { conf ->
    obj(
        "arn" to conf.arn,
        "creationTime" to conf.creationTime,
        "description" to conf.description,
        "kafkaVersions" to conf.kafkaVersions,
        "latestRevision" to conf.revisions.maxByOrNull { it.revision }?.info(),
        "name" to conf.name,
        "state" to conf.state,
    )
})

// GET /v1/configurations/{arn}/revisions ?maxResults,nextToken
internal fun Store.listConfigurationRevisions(c: Call): ObjectNode = c.page("revisions", configuration(c).revisions.map { it.info() })

// GET /v1/configurations/{arn}/revisions/{revision}
internal fun Store.describeConfigurationRevision(c: Call): ObjectNode {
    val conf = configuration(c)
    val number = c.label("revision").toLongOrNull() ?: badRequest("revision must be a number", "revision")
    val rev = conf.revisions.firstOrNull { it.revision == number }
        ?: notFound("The configuration ${conf.arn} has no revision $number", "revision")
    return obj(
        "arn" to conf.arn,
        "creationTime" to rev.creationTime,
        "description" to rev.description,
        "revision" to rev.revision,
        "serverProperties" to Base64.getEncoder().encodeToString(rev.serverProperties.toByteArray(Charsets.UTF_8)),
    )
}

// GET /v1/kafka-versions ?maxResults,nextToken
internal fun Store.listKafkaVersions(c: Call): ObjectNode =
    c.page("kafkaVersions", seed.kafkaVersions.map { obj("version" to it.version, "status" to it.status) })

// GET /v1/clusters/{clusterArn}/scram-secrets ?maxResults,nextToken
internal fun Store.listScramSecrets(c: Call): ObjectNode {
    val cl = cluster(c.label("clusterArn"))
    // Secrets come only from the seed file, since no association operation is served. The managed
    // service lists the secrets that were associated with the cluster through its API.
    val secrets = seed.scramSecrets[cl.arn] ?: seed.scramSecrets[cl.name] ?: emptyList()
    return c.page("secretArnList", secrets.map { JSON.valueToTree<JsonNode>(it) })
}

// GET /v1/tags/{resourceArn}
internal fun Store.listTagsForResource(c: Call): ObjectNode {
    val arn = c.label("resourceArn")
    val tags = clusters[arn]?.tags ?: vpcConnections[arn]?.tags ?: replicators[arn]?.tags
        ?: notFound("The resource $arn does not exist", "resourceArn")
    return obj("tags" to tags)
}

/** The middle part of an ARN's resource (`cluster/<name>/<uuid>` gives `<name>`), or the whole string. */
private fun arnName(arn: String): String = arn.substringAfter('/', "").substringBefore('/').ifEmpty { arn }

/** The alias of a replicator's Kafka cluster: the name from its cluster ARN, or its Apache Kafka cluster id. */
private fun alias(cluster: JsonNode): String? =
    cluster.at("/amazonMskCluster/mskClusterArn").textValue()?.let(::arnName)
        ?: cluster.at("/apacheKafkaCluster/apacheKafkaClusterId").textValue()

/** The alias of the cluster a replication names by ARN or id: that of the matching Kafka cluster, else derived from it. */
private fun Replicator.aliasOf(arn: String?, id: String?): String? =
    request.path("kafkaClusters").firstOrNull { k ->
        (arn != null && k.at("/amazonMskCluster/mskClusterArn").textValue() == arn) ||
            (id != null && k.at("/apacheKafkaCluster/apacheKafkaClusterId").textValue() == id)
    }?.let(::alias) ?: arn?.let(::arnName) ?: id

private fun Replicator.clusterSummaries(full: Boolean): List<ObjectNode> = request.path("kafkaClusters").map { k ->
    obj(
        "amazonMskCluster" to k.get("amazonMskCluster"),
        "apacheKafkaCluster" to k.get("apacheKafkaCluster"),
        "clientAuthentication" to k.get("clientAuthentication")?.takeIf { full },
        "encryptionInTransit" to k.get("encryptionInTransit")?.takeIf { full },
        "kafkaClusterAlias" to alias(k),
        "vpcConfig" to k.get("vpcConfig")?.takeIf { full },
    )
}

private fun Replicator.replications(full: Boolean): List<ObjectNode> = request.path("replicationInfoList").map { r ->
    obj(
        "consumerGroupReplication" to r.get("consumerGroupReplication")?.takeIf { full },
        "sourceKafkaClusterAlias" to aliasOf(r.path("sourceKafkaClusterArn").textValue(), r.path("sourceKafkaClusterId").textValue()),
        "targetCompressionType" to r.get("targetCompressionType")?.takeIf { full },
        "targetKafkaClusterAlias" to aliasOf(r.path("targetKafkaClusterArn").textValue(), r.path("targetKafkaClusterId").textValue()),
        "topicReplication" to r.get("topicReplication")?.takeIf { full },
    )
}

private fun Store.replicator(arn: String): Replicator =
    replicators[arn] ?: notFound("The replicator $arn does not exist", "replicatorArn")

// POST /replication/v1/replicators
// (description, kafkaClusters, logDelivery, replicationInfoList, replicatorName, serviceExecutionRoleArn, tags)
internal fun Store.createReplicator(c: Call): ObjectNode {
    val body = c.body
    val name = body.str("replicatorName", required = true)!!
    body.str("description")
    body.str("serviceExecutionRoleArn")
    body.objOrNull("logDelivery")
    listOf("kafkaClusters", "replicationInfoList").forEach { list ->
        body.arr(list)?.forEach { if (!it.isObject) badRequest("$list must hold objects", list) }
    }
    val r = Replicator(arn("replicator", name, UUID.randomUUID().toString()), name, now(), body.deepCopy(), body.tags())
    replicators[r.arn] = r
    return obj("replicatorArn" to r.arn, "replicatorName" to name, "replicatorState" to r.state)
}

// GET /replication/v1/replicators ?maxResults,nextToken,replicatorNameFilter
internal fun Store.listReplicators(c: Call): ObjectNode {
    val prefix = c.query["replicatorNameFilter"] ?: ""
    return c.page("replicators", replicators.values.filter { it.name.startsWith(prefix) }.map { r ->
        obj(
            "creationTime" to r.creationTime,
            "currentVersion" to r.currentVersion,
            "isReplicatorReference" to false,
            "kafkaClustersSummary" to r.clusterSummaries(full = false),
            "replicationInfoSummaryList" to r.replications(full = false),
            "replicatorArn" to r.arn,
            "replicatorName" to r.name,
            "replicatorResourceArn" to r.arn,
            "replicatorState" to r.state,
        )
    })
}

// GET /replication/v1/replicators/{replicatorArn}
internal fun Store.describeReplicator(c: Call): ObjectNode {
    val r = replicator(c.label("replicatorArn"))
    return obj(
        "creationTime" to r.creationTime,
        "currentVersion" to r.currentVersion,
        "isReplicatorReference" to false,
        "kafkaClusters" to r.clusterSummaries(full = true),
        "logDelivery" to r.request.get("logDelivery"),
        "replicationInfoList" to r.replications(full = true),
        "replicatorArn" to r.arn,
        "replicatorDescription" to r.request.get("description"),
        "replicatorName" to r.name,
        "replicatorResourceArn" to r.arn,
        "replicatorState" to r.state,
        "serviceExecutionRoleArn" to r.request.get("serviceExecutionRoleArn"),
        "tags" to r.tags,
    )
}

private fun Replicator.checkVersion(given: String?) {
    if (given != null && given != currentVersion) {
        badRequest("currentVersion $given does not match the replicator's current version $currentVersion", "currentVersion")
    }
}

// PUT /replication/v1/replicators/{replicatorArn}/replication-info
// (currentVersion, sourceKafkaClusterArn, targetKafkaClusterArn, consumerGroupReplication, topicReplication)
internal fun Store.updateReplicationInfo(c: Call): ObjectNode {
    val r = replicator(c.label("replicatorArn"))
    val body = c.body
    // When currentVersion is absent the check is skipped, but the managed service requires
    // currentVersion on this update.
    r.checkVersion(body.str("currentVersion"))
    val source = body.str("sourceKafkaClusterArn", required = true)!!
    val target = body.str("targetKafkaClusterArn", required = true)!!
    fun JsonNode.names(side: String, name: String) =
        path("${side}KafkaClusterArn").textValue() == name || path("${side}KafkaClusterId").textValue() == name
    val info = r.request.path("replicationInfoList").firstOrNull { it.names("source", source) && it.names("target", target) } as? ObjectNode
        ?: badRequest("The replicator has no replication from $source to $target", "sourceKafkaClusterArn")
    body.objOrNull("consumerGroupReplication")?.let { info.set<JsonNode>("consumerGroupReplication", it.deepCopy()) }
    // The update's topic members replace the stored ones; startingPosition and topicNameConfiguration stay.
    body.objOrNull("topicReplication")?.let { info.child("topicReplication").setAll<JsonNode>(it.deepCopy()) }
    r.version++
    r.state = "UPDATING"
    return obj("replicatorArn" to r.arn, "replicatorState" to r.state)
}

// DELETE /replication/v1/replicators/{replicatorArn} ?currentVersion
internal fun Store.deleteReplicator(c: Call): ObjectNode {
    val r = replicator(c.label("replicatorArn"))
    r.checkVersion(c.query["currentVersion"])
    // The replicator is removed at once, so a describe right after this gives 404. The managed
    // service keeps it listed in DELETING state until the deletion completes.
    replicators.remove(r.arn)
    return obj("replicatorArn" to r.arn, "replicatorState" to "DELETING")
}
