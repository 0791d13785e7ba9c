/*
 * Holds the one detail a serverless operation carries here, its VPC connection info, which may be
 * null.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an operation on a serverless cluster.
 */
class ClusterOperationV2Serverless private constructor(builder: Builder) {
    val vpcConnectionInfo: VpcConnectionInfo? = builder.vpcConnectionInfo

    /**
     * Built only by code in this module, since invoke is absent and build is internal.
     */
    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var vpcConnectionInfo: VpcConnectionInfo? = null

        @PublishedApi
        internal fun build(): ClusterOperationV2Serverless = ClusterOperationV2Serverless(this)

        internal fun correctErrors(): Builder = this
    }
}
