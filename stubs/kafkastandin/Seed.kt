// Stand-in for the managed Kafka service, written for this project's tests and example: it is not
// the service. This file reads the seed file: what no operation of the client creates.
package kafkastandin

import com.fasterxml.jackson.databind.JsonNode
import java.nio.file.Path
import java.time.Instant

/*
 * Seed file format (JSON; every member may be left out):
 *
 * {
 *   "configurations": [
 *     {
 *       "name": "small-brokers",                         (required)
 *       "arn": "arn:aws:kafka:local:000000000000:configuration/small-brokers/1",
 *                                                        (default: ...:configuration/<name>)
 *       "description": "text",
 *       "kafkaVersions": ["3.6.0"],
 *       "state": "ACTIVE",                               (default ACTIVE)
 *       "creationTime": "2026-01-05T09:00:00Z",          (default: when the file is read)
 *       "revisions": [
 *         {
 *           "revision": 1,                               (default: its place in the list, from 1)
 *           "description": "text",
 *           "creationTime": "2026-01-05T09:00:00Z",      (default: the configuration's)
 *           "serverProperties": "log.retention.hours=168\nnum.partitions=3\n"
 *                                                        (plain text; sent base64-encoded as UTF-8)
 *         }
 *       ]
 *     }
 *   ],
 *   "kafkaVersions": [ { "version": "3.6.0", "status": "ACTIVE" } ],   (status default ACTIVE)
 *   "scramSecrets": { "<cluster name or cluster ARN>": ["<secret ARN>", ...] }
 * }
 *
 * A configuration's latest revision is the one with the highest number. SCRAM secrets are looked
 * up by the cluster's ARN first, then by its name, so a seed can name a cluster before it exists.
 */

internal class SeedRevision(val revision: Long, val description: String?, val creationTime: String, val serverProperties: String)

internal class SeedConfiguration(
    val arn: String,
    val name: String,
    val description: String?,
    val kafkaVersions: List<String>,
    val state: String,
    val creationTime: String,
    val revisions: List<SeedRevision>,
)

internal class SeedKafkaVersion(val version: String, val status: String)

internal class Seed(
    val configurations: List<SeedConfiguration>,
    val kafkaVersions: List<SeedKafkaVersion>,
    val scramSecrets: Map<String, List<String>>,
) {
    companion object {
        val EMPTY = Seed(emptyList(), emptyList(), emptyMap())

        fun read(file: Path): Seed {
            val root = try {
                JSON.readTree(file.toFile())
            } catch (e: Exception) {
                throw IllegalArgumentException("Cannot read seed file $file: ${e.message}", e)
            }
            fun fail(what: String): Nothing = throw IllegalArgumentException("Seed file $file: $what")
            fun time(node: JsonNode, default: String): String {
                val t = node.path("creationTime").textValue() ?: return default
                runCatching { Instant.parse(t) }.getOrElse { fail("creationTime '$t' is not ISO 8601") }
                return t
            }
            fun strings(node: JsonNode, what: String): List<String> =
                node.map { it.textValue() ?: fail("$what must hold strings") }

            if (!root.isObject) fail("must hold a JSON object")
            val loaded = now()
            val configurations = root.path("configurations").map { c ->
                val name = c.path("name").textValue() ?: fail("a configuration has no name")
                val created = time(c, loaded)
                SeedConfiguration(
                    arn = c.path("arn").textValue() ?: arn("configuration", name),
                    name = name,
                    description = c.path("description").textValue(),
                    kafkaVersions = strings(c.path("kafkaVersions"), "kafkaVersions"),
                    state = c.path("state").asText("ACTIVE"),
                    creationTime = created,
                    revisions = c.path("revisions").mapIndexed { i, r ->
                        SeedRevision(
                            revision = r.path("revision").asLong(i + 1L),
                            description = r.path("description").textValue(),
                            creationTime = time(r, created),
                            serverProperties = r.path("serverProperties").asText(""),
                        )
                    },
                )
            }
            val versions = root.path("kafkaVersions").map { v ->
                SeedKafkaVersion(v.path("version").textValue() ?: fail("a Kafka version has no version"), v.path("status").asText("ACTIVE"))
            }
            val secrets = root.path("scramSecrets").properties().associate { (key, list) -> key to strings(list, "scramSecrets.$key") }
            return Seed(configurations, versions, secrets)
        }
    }
}
