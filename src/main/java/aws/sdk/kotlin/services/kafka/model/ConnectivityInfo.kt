/*
 * Groups the public access and VPC connectivity settings into one immutable value built from a DSL
 * block.
 */
package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the brokers can be reached: public access and multi-VPC connectivity.
 */
class ConnectivityInfo private constructor(builder: Builder) {
    val publicAccess: PublicAccess? = builder.publicAccess
    val vpcConnectivity: VpcConnectivity? = builder.vpcConnectivity

    companion object {
        /**
         * Runs the block on a new Builder and builds it. A block that sets nothing yields an
         * object whose two fields are both null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var publicAccess: PublicAccess? = null
        var vpcConnectivity: VpcConnectivity? = null

        @PublishedApi
        internal fun build(): ConnectivityInfo = ConnectivityInfo(this)

        /**
         * Leaves the builder as it is and returns it.
         */
        internal fun correctErrors(): Builder = this
    }
}
