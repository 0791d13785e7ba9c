/*
 * Turns each typed request into one HTTP exchange with a fixed endpoint, and each answer back into
 * a typed response. Every public method hands its input to execute, together with a newly made
 * serializer and deserializer for that same operation. execute serializes the input, sends it
 * through the client's single engine, reads the whole response body and lets the deserializer
 * build the result. Besides the endpoint and the engine, the client keeps nothing between calls.
 */
package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.*
import aws.sdk.kotlin.services.kafka.serde.*
import aws.smithy.kotlin.runtime.http.engine.HttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The client of the managed Kafka service at [endpointUrl] (for example `http://127.0.0.1:8080`).
 * Each method sends one request and returns the service's answer, or throws the service's error as
 * a [aws.sdk.kotlin.services.kafka.model.KafkaException].
 */
class KafkaClient(private val endpointUrl: String) {
    /**
     * Made once per client and used by every call; all requests go to endpointUrl, whatever the
     * operation.
     */
    private val engine = HttpEngine()

    /**
     * Serializes [input], sends it, and hands the call and its payload bytes to [deserializer].
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context per call, passed to both the serializer and the deserializer, so the two
        // halves of one call share it and separate calls never do.
        val context = ExecutionContext()
        // The request is fully built before anything is sent, so a serializer failure stops the
        // call before any traffic.
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        // The body is read completely into memory first. The deserializer then gets both the call,
        // with its response, and those bytes. Its return value or exception is what the public
        // method gives back.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    /**
     * Each operation method below follows this shape. The serializer and deserializer must belong
     * to the same operation as the request and response types, since execute does not check that
     * they match.
     */
    fun createCluster(input: CreateClusterRequest): CreateClusterResponse = execute(input, CreateClusterOperationSerializer(), CreateClusterOperationDeserializer())

    /**
     * The V2 form has its own request, response and serde classes; it does not go through
     * createCluster.
     */
    fun createClusterV2(input: CreateClusterV2Request): CreateClusterV2Response = execute(input, CreateClusterV2OperationSerializer(), CreateClusterV2OperationDeserializer())

    fun listClusters(input: ListClustersRequest): ListClustersResponse = execute(input, ListClustersOperationSerializer(), ListClustersOperationDeserializer())

    fun listClustersV2(input: ListClustersV2Request): ListClustersV2Response = execute(input, ListClustersV2OperationSerializer(), ListClustersV2OperationDeserializer())

    fun getBootstrapBrokers(input: GetBootstrapBrokersRequest): GetBootstrapBrokersResponse = execute(input, GetBootstrapBrokersOperationSerializer(), GetBootstrapBrokersOperationDeserializer())

    fun listNodes(input: ListNodesRequest): ListNodesResponse = execute(input, ListNodesOperationSerializer(), ListNodesOperationDeserializer())

    /**
     * The method is not suspending, so the calling thread waits until the whole answer has been
     * read.
     */
    fun rebootBroker(input: RebootBrokerRequest): RebootBrokerResponse = execute(input, RebootBrokerOperationSerializer(), RebootBrokerOperationDeserializer())

    fun updateBrokerCount(input: UpdateBrokerCountRequest): UpdateBrokerCountResponse = execute(input, UpdateBrokerCountOperationSerializer(), UpdateBrokerCountOperationDeserializer())

    fun updateBrokerStorage(input: UpdateBrokerStorageRequest): UpdateBrokerStorageResponse = execute(input, UpdateBrokerStorageOperationSerializer(), UpdateBrokerStorageOperationDeserializer())

    fun updateBrokerType(input: UpdateBrokerTypeRequest): UpdateBrokerTypeResponse = execute(input, UpdateBrokerTypeOperationSerializer(), UpdateBrokerTypeOperationDeserializer())

    fun listClusterOperations(input: ListClusterOperationsRequest): ListClusterOperationsResponse = execute(input, ListClusterOperationsOperationSerializer(), ListClusterOperationsOperationDeserializer())

    fun listClusterOperationsV2(input: ListClusterOperationsV2Request): ListClusterOperationsV2Response = execute(input, ListClusterOperationsV2OperationSerializer(), ListClusterOperationsV2OperationDeserializer())

    fun createTopic(input: CreateTopicRequest): CreateTopicResponse = execute(input, CreateTopicOperationSerializer(), CreateTopicOperationDeserializer())

    /**
     * The example reads topics from this response and treats a null list as empty.
     */
    fun listTopics(input: ListTopicsRequest): ListTopicsResponse = execute(input, ListTopicsOperationSerializer(), ListTopicsOperationDeserializer())

    fun describeTopicPartitions(input: DescribeTopicPartitionsRequest): DescribeTopicPartitionsResponse = execute(input, DescribeTopicPartitionsOperationSerializer(), DescribeTopicPartitionsOperationDeserializer())

    fun deleteTopic(input: DeleteTopicRequest): DeleteTopicResponse = execute(input, DeleteTopicOperationSerializer(), DeleteTopicOperationDeserializer())

    fun createVpcConnection(input: CreateVpcConnectionRequest): CreateVpcConnectionResponse = execute(input, CreateVpcConnectionOperationSerializer(), CreateVpcConnectionOperationDeserializer())

    fun describeVpcConnection(input: DescribeVpcConnectionRequest): DescribeVpcConnectionResponse = execute(input, DescribeVpcConnectionOperationSerializer(), DescribeVpcConnectionOperationDeserializer())

    fun listClientVpcConnections(input: ListClientVpcConnectionsRequest): ListClientVpcConnectionsResponse = execute(input, ListClientVpcConnectionsOperationSerializer(), ListClientVpcConnectionsOperationDeserializer())

    /**
     * execute makes a single round trip and has no retry of its own, so a failure reaches the
     * caller straight away.
     */
    fun rejectClientVpcConnection(input: RejectClientVpcConnectionRequest): RejectClientVpcConnectionResponse = execute(input, RejectClientVpcConnectionOperationSerializer(), RejectClientVpcConnectionOperationDeserializer())

    fun listConfigurations(input: ListConfigurationsRequest): ListConfigurationsResponse = execute(input, ListConfigurationsOperationSerializer(), ListConfigurationsOperationDeserializer())

    fun listConfigurationRevisions(input: ListConfigurationRevisionsRequest): ListConfigurationRevisionsResponse = execute(input, ListConfigurationRevisionsOperationSerializer(), ListConfigurationRevisionsOperationDeserializer())

    fun describeConfigurationRevision(input: DescribeConfigurationRevisionRequest): DescribeConfigurationRevisionResponse = execute(input, DescribeConfigurationRevisionOperationSerializer(), DescribeConfigurationRevisionOperationDeserializer())

    fun listKafkaVersions(input: ListKafkaVersionsRequest): ListKafkaVersionsResponse = execute(input, ListKafkaVersionsOperationSerializer(), ListKafkaVersionsOperationDeserializer())

    /**
     * The input is passed on untouched; the client neither checks nor fills in its fields before
     * serialization.
     */
    fun listScramSecrets(input: ListScramSecretsRequest): ListScramSecretsResponse = execute(input, ListScramSecretsOperationSerializer(), ListScramSecretsOperationDeserializer())

    fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    fun createReplicator(input: CreateReplicatorRequest): CreateReplicatorResponse = execute(input, CreateReplicatorOperationSerializer(), CreateReplicatorOperationDeserializer())

    fun listReplicators(input: ListReplicatorsRequest): ListReplicatorsResponse = execute(input, ListReplicatorsOperationSerializer(), ListReplicatorsOperationDeserializer())

    fun describeReplicator(input: DescribeReplicatorRequest): DescribeReplicatorResponse = execute(input, DescribeReplicatorOperationSerializer(), DescribeReplicatorOperationDeserializer())

    fun updateReplicationInfo(input: UpdateReplicationInfoRequest): UpdateReplicationInfoResponse = execute(input, UpdateReplicationInfoOperationSerializer(), UpdateReplicationInfoOperationDeserializer())

    /**
     * Adding an operation means adding its two serde classes and one line like these; nothing else
     * in the client needs to change.
     */
    fun deleteReplicator(input: DeleteReplicatorRequest): DeleteReplicatorResponse = execute(input, DeleteReplicatorOperationSerializer(), DeleteReplicatorOperationDeserializer())
}
