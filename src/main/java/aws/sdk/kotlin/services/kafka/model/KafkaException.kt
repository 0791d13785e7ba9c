package aws.sdk.kotlin.services.kafka.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error the Kafka service returns; an error code with no modelled exception
 * comes back as this class itself.
 */
public open class KafkaException : ServiceException {
    /**
     * Open, so the modelled errors extend it and pass their builder message here.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
