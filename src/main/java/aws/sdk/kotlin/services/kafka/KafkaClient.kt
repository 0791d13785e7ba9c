package aws.sdk.kotlin.services.kafka

import aws.sdk.kotlin.services.kafka.model.CreateClusterRequest
import aws.sdk.kotlin.services.kafka.model.CreateClusterResponse
import aws.sdk.kotlin.services.kafka.model.CreateClusterV2Request
import aws.sdk.kotlin.services.kafka.model.CreateClusterV2Response
import aws.sdk.kotlin.services.kafka.model.CreateReplicatorRequest
import aws.sdk.kotlin.services.kafka.model.CreateReplicatorResponse
import aws.sdk.kotlin.services.kafka.model.CreateTopicRequest
import aws.sdk.kotlin.services.kafka.model.CreateTopicResponse
import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.CreateVpcConnectionResponse
import aws.sdk.kotlin.services.kafka.model.DeleteReplicatorRequest
import aws.sdk.kotlin.services.kafka.model.DeleteReplicatorResponse
import aws.sdk.kotlin.services.kafka.model.DeleteTopicRequest
import aws.sdk.kotlin.services.kafka.model.DeleteTopicResponse
import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationRevisionRequest
import aws.sdk.kotlin.services.kafka.model.DescribeConfigurationRevisionResponse
import aws.sdk.kotlin.services.kafka.model.DescribeReplicatorRequest
import aws.sdk.kotlin.services.kafka.model.DescribeReplicatorResponse
import aws.sdk.kotlin.services.kafka.model.DescribeTopicPartitionsRequest
import aws.sdk.kotlin.services.kafka.model.DescribeTopicPartitionsResponse
import aws.sdk.kotlin.services.kafka.model.DescribeVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.DescribeVpcConnectionResponse
import aws.sdk.kotlin.services.kafka.model.GetBootstrapBrokersRequest
import aws.sdk.kotlin.services.kafka.model.GetBootstrapBrokersResponse
import aws.sdk.kotlin.services.kafka.model.ListClientVpcConnectionsRequest
import aws.sdk.kotlin.services.kafka.model.ListClientVpcConnectionsResponse
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsRequest
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsResponse
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsV2Request
import aws.sdk.kotlin.services.kafka.model.ListClusterOperationsV2Response
import aws.sdk.kotlin.services.kafka.model.ListClustersRequest
import aws.sdk.kotlin.services.kafka.model.ListClustersResponse
import aws.sdk.kotlin.services.kafka.model.ListClustersV2Request
import aws.sdk.kotlin.services.kafka.model.ListClustersV2Response
import aws.sdk.kotlin.services.kafka.model.ListConfigurationRevisionsRequest
import aws.sdk.kotlin.services.kafka.model.ListConfigurationRevisionsResponse
import aws.sdk.kotlin.services.kafka.model.ListConfigurationsRequest
import aws.sdk.kotlin.services.kafka.model.ListConfigurationsResponse
import aws.sdk.kotlin.services.kafka.model.ListKafkaVersionsRequest
import aws.sdk.kotlin.services.kafka.model.ListKafkaVersionsResponse
import aws.sdk.kotlin.services.kafka.model.ListNodesRequest
import aws.sdk.kotlin.services.kafka.model.ListNodesResponse
import aws.sdk.kotlin.services.kafka.model.ListReplicatorsRequest
import aws.sdk.kotlin.services.kafka.model.ListReplicatorsResponse
import aws.sdk.kotlin.services.kafka.model.ListScramSecretsRequest
import aws.sdk.kotlin.services.kafka.model.ListScramSecretsResponse
import aws.sdk.kotlin.services.kafka.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.kafka.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.kafka.model.ListTopicsRequest
import aws.sdk.kotlin.services.kafka.model.ListTopicsResponse
import aws.sdk.kotlin.services.kafka.model.RebootBrokerRequest
import aws.sdk.kotlin.services.kafka.model.RebootBrokerResponse
import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionRequest
import aws.sdk.kotlin.services.kafka.model.RejectClientVpcConnectionResponse
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerCountRequest
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerCountResponse
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageRequest
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerStorageResponse
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerTypeRequest
import aws.sdk.kotlin.services.kafka.model.UpdateBrokerTypeResponse
import aws.sdk.kotlin.services.kafka.model.UpdateReplicationInfoRequest
import aws.sdk.kotlin.services.kafka.model.UpdateReplicationInfoResponse
import aws.sdk.kotlin.services.kafka.serde.CreateClusterOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.CreateClusterOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.CreateClusterV2OperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.CreateClusterV2OperationSerializer
import aws.sdk.kotlin.services.kafka.serde.CreateReplicatorOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.CreateReplicatorOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.CreateTopicOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.CreateTopicOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.CreateVpcConnectionOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.CreateVpcConnectionOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DeleteReplicatorOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DeleteReplicatorOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DeleteTopicOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DeleteTopicOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DescribeConfigurationRevisionOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DescribeConfigurationRevisionOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DescribeReplicatorOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DescribeReplicatorOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DescribeTopicPartitionsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DescribeTopicPartitionsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.DescribeVpcConnectionOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.DescribeVpcConnectionOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.GetBootstrapBrokersOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.GetBootstrapBrokersOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListClientVpcConnectionsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListClientVpcConnectionsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListClusterOperationsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListClusterOperationsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListClusterOperationsV2OperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListClusterOperationsV2OperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListClustersOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListClustersOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListClustersV2OperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListClustersV2OperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListConfigurationRevisionsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListConfigurationRevisionsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListConfigurationsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListKafkaVersionsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListKafkaVersionsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListNodesOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListNodesOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListReplicatorsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListReplicatorsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListScramSecretsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListScramSecretsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.ListTopicsOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.ListTopicsOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.RebootBrokerOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.RebootBrokerOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.RejectClientVpcConnectionOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.RejectClientVpcConnectionOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.UpdateBrokerCountOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.UpdateBrokerCountOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.UpdateBrokerStorageOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.UpdateBrokerStorageOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.UpdateBrokerTypeOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.UpdateBrokerTypeOperationSerializer
import aws.sdk.kotlin.services.kafka.serde.UpdateReplicationInfoOperationDeserializer
import aws.sdk.kotlin.services.kafka.serde.UpdateReplicationInfoOperationSerializer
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
    private val engine = HttpEngine()

    /**
     * Serializes [input], sends it, and hands the call and its payload bytes to [deserializer].
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    fun createCluster(input: CreateClusterRequest): CreateClusterResponse = execute(input, CreateClusterOperationSerializer(), CreateClusterOperationDeserializer())

    fun createClusterV2(input: CreateClusterV2Request): CreateClusterV2Response = execute(input, CreateClusterV2OperationSerializer(), CreateClusterV2OperationDeserializer())

    fun listClusters(input: ListClustersRequest): ListClustersResponse = execute(input, ListClustersOperationSerializer(), ListClustersOperationDeserializer())

    fun listClustersV2(input: ListClustersV2Request): ListClustersV2Response = execute(input, ListClustersV2OperationSerializer(), ListClustersV2OperationDeserializer())

    fun getBootstrapBrokers(input: GetBootstrapBrokersRequest): GetBootstrapBrokersResponse = execute(input, GetBootstrapBrokersOperationSerializer(), GetBootstrapBrokersOperationDeserializer())

    fun listNodes(input: ListNodesRequest): ListNodesResponse = execute(input, ListNodesOperationSerializer(), ListNodesOperationDeserializer())

    fun rebootBroker(input: RebootBrokerRequest): RebootBrokerResponse = execute(input, RebootBrokerOperationSerializer(), RebootBrokerOperationDeserializer())

    fun updateBrokerCount(input: UpdateBrokerCountRequest): UpdateBrokerCountResponse = execute(input, UpdateBrokerCountOperationSerializer(), UpdateBrokerCountOperationDeserializer())

    fun updateBrokerStorage(input: UpdateBrokerStorageRequest): UpdateBrokerStorageResponse = execute(input, UpdateBrokerStorageOperationSerializer(), UpdateBrokerStorageOperationDeserializer())

    fun updateBrokerType(input: UpdateBrokerTypeRequest): UpdateBrokerTypeResponse = execute(input, UpdateBrokerTypeOperationSerializer(), UpdateBrokerTypeOperationDeserializer())

    fun listClusterOperations(input: ListClusterOperationsRequest): ListClusterOperationsResponse = execute(input, ListClusterOperationsOperationSerializer(), ListClusterOperationsOperationDeserializer())

    fun listClusterOperationsV2(input: ListClusterOperationsV2Request): ListClusterOperationsV2Response = execute(input, ListClusterOperationsV2OperationSerializer(), ListClusterOperationsV2OperationDeserializer())

    fun createTopic(input: CreateTopicRequest): CreateTopicResponse = execute(input, CreateTopicOperationSerializer(), CreateTopicOperationDeserializer())

    fun listTopics(input: ListTopicsRequest): ListTopicsResponse = execute(input, ListTopicsOperationSerializer(), ListTopicsOperationDeserializer())

    fun describeTopicPartitions(input: DescribeTopicPartitionsRequest): DescribeTopicPartitionsResponse = execute(input, DescribeTopicPartitionsOperationSerializer(), DescribeTopicPartitionsOperationDeserializer())

    fun deleteTopic(input: DeleteTopicRequest): DeleteTopicResponse = execute(input, DeleteTopicOperationSerializer(), DeleteTopicOperationDeserializer())

    fun createVpcConnection(input: CreateVpcConnectionRequest): CreateVpcConnectionResponse = execute(input, CreateVpcConnectionOperationSerializer(), CreateVpcConnectionOperationDeserializer())

    fun describeVpcConnection(input: DescribeVpcConnectionRequest): DescribeVpcConnectionResponse = execute(input, DescribeVpcConnectionOperationSerializer(), DescribeVpcConnectionOperationDeserializer())

    fun listClientVpcConnections(input: ListClientVpcConnectionsRequest): ListClientVpcConnectionsResponse = execute(input, ListClientVpcConnectionsOperationSerializer(), ListClientVpcConnectionsOperationDeserializer())

    fun rejectClientVpcConnection(input: RejectClientVpcConnectionRequest): RejectClientVpcConnectionResponse = execute(input, RejectClientVpcConnectionOperationSerializer(), RejectClientVpcConnectionOperationDeserializer())

    fun listConfigurations(input: ListConfigurationsRequest): ListConfigurationsResponse = execute(input, ListConfigurationsOperationSerializer(), ListConfigurationsOperationDeserializer())

    fun listConfigurationRevisions(input: ListConfigurationRevisionsRequest): ListConfigurationRevisionsResponse = execute(input, ListConfigurationRevisionsOperationSerializer(), ListConfigurationRevisionsOperationDeserializer())

    fun describeConfigurationRevision(input: DescribeConfigurationRevisionRequest): DescribeConfigurationRevisionResponse = execute(input, DescribeConfigurationRevisionOperationSerializer(), DescribeConfigurationRevisionOperationDeserializer())

    fun listKafkaVersions(input: ListKafkaVersionsRequest): ListKafkaVersionsResponse = execute(input, ListKafkaVersionsOperationSerializer(), ListKafkaVersionsOperationDeserializer())

    fun listScramSecrets(input: ListScramSecretsRequest): ListScramSecretsResponse = execute(input, ListScramSecretsOperationSerializer(), ListScramSecretsOperationDeserializer())

    fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    fun createReplicator(input: CreateReplicatorRequest): CreateReplicatorResponse = execute(input, CreateReplicatorOperationSerializer(), CreateReplicatorOperationDeserializer())

    fun listReplicators(input: ListReplicatorsRequest): ListReplicatorsResponse = execute(input, ListReplicatorsOperationSerializer(), ListReplicatorsOperationDeserializer())

    fun describeReplicator(input: DescribeReplicatorRequest): DescribeReplicatorResponse = execute(input, DescribeReplicatorOperationSerializer(), DescribeReplicatorOperationDeserializer())

    fun updateReplicationInfo(input: UpdateReplicationInfoRequest): UpdateReplicationInfoResponse = execute(input, UpdateReplicationInfoOperationSerializer(), UpdateReplicationInfoOperationDeserializer())

    fun deleteReplicator(input: DeleteReplicatorRequest): DeleteReplicatorResponse = execute(input, DeleteReplicatorOperationSerializer(), DeleteReplicatorOperationDeserializer())
}
