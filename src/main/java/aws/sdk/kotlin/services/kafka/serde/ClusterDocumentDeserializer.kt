/*
 * Reads one Cluster object from a shared Deserializer. It declares a descriptor for each of the
 * eleven JSON fields, then loops over the keys present and stores each value in a Cluster.Builder.
 * Enum fields go through fromValue, creationTime is parsed as ISO 8601, and the provisioned,
 * serverless and stateInfo objects are handed to their own document readers on the same
 * deserializer. Tags are collected into a string map, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Cluster
import aws.sdk.kotlin.services.kafka.model.ClusterState
import aws.sdk.kotlin.services.kafka.model.ClusterType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    val builder = Cluster.Builder()
    val ACTIVEOPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activeOperationArn"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val CLUSTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("clusterType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentVersion"))
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioned"))
    val SERVERLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverless"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateInfo"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registering the fields here gives each descriptor the index that the when branches below
    // match against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVEOPERATIONARN_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(CLUSTERTYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(PROVISIONED_DESCRIPTOR)
        field(SERVERLESS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEINFO_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVEOPERATIONARN_DESCRIPTOR.index -> builder.activeOperationArn = deserializeString()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                CLUSTERTYPE_DESCRIPTOR.index -> builder.clusterType = ClusterType.fromValue(deserializeString())
                // creationTime is expected as an ISO 8601 date-time string rather than as epoch
                // seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CURRENTVERSION_DESCRIPTOR.index -> builder.currentVersion = deserializeString()
                // The nested readers receive the same deserializer, so they consume the whole
                // nested object at the current position and the loop then resumes with the next
                // key of the cluster.
                PROVISIONED_DESCRIPTOR.index -> builder.provisioned = deserializeProvisionedDocument(deserializer)
                SERVERLESS_DESCRIPTOR.index -> builder.serverless = deserializeServerlessDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                STATEINFO_DESCRIPTOR.index -> builder.stateInfo = deserializeStateInfoDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // nextHasValue is false for a JSON null, so a payload like
                            // {"tags":{"env":null}} throws DeserializationException instead of
                            // storing a null tag value.
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            // If the same key appears twice, the later value replaces the earlier
                            // one.
                            map0[k0] = v0
                        }
                        map0
                    }
                // A null index means the cluster object is finished. Unknown keys are skipped by
                // the else branch, so extra fields in the response are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read, just before the builder produces the
    // Cluster.
    builder.correctErrors()
    return builder.build()
}
