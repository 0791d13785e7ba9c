package aws.sdk.kotlin.services.kafka

import kafkastandin.KafkaStandIn
import org.junit.jupiter.api.AfterEach
import java.nio.file.Path

/**
 * Base of the operation tests: each test gets its own service stand-in, seeded with the tests' seed file,
 * on a free loopback port, and a [KafkaClient] pointed at it.
 */
abstract class StandInTest {
    private val standIn = KafkaStandIn(Path.of("src/test/resources/seed.json"))
    protected val endpoint = "http://127.0.0.1:${standIn.start(0)}"
    protected val client = KafkaClient(endpoint)

    @AfterEach
    fun stopStandIn() = standIn.stop()
}
