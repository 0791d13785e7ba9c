/*
 * Describes a VPC connection that a cluster operation concerns: its creation time, owner,
 * principal identity and ARN, each copied from a Builder at construction and null when unset.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A VPC connection that a cluster operation concerns.
 */
class VpcConnectionInfo private constructor(builder: Builder) {
    val creationTime: Instant? = builder.creationTime

    val owner: kotlin.String? = builder.owner

    /**
     * A nested UserIdentity, built on its own before being set here.
     */
    val userIdentity: UserIdentity? = builder.userIdentity

    val vpcConnectionArn: kotlin.String? = builder.vpcConnectionArn

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var creationTime: Instant? = null

        var owner: kotlin.String? = null

        var userIdentity: UserIdentity? = null

        var vpcConnectionArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): VpcConnectionInfo = VpcConnectionInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
