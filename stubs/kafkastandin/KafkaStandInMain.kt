// Stand-in for the managed Kafka service, written for this project's tests and example: it is not
// the service. This file starts it from the command line.
@file:JvmName("KafkaStandInMain")

package kafkastandin

import java.nio.file.Path
import kotlin.system.exitProcess

/** Arguments: [port] [seedFile]. Port 0 (the default) picks a free port. Runs until stopped. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull()?.takeIf { it in 0..65535 }
        ?: if (args.isEmpty()) 0 else {
            System.err.println("usage: kafkastandin.KafkaStandInMain [port] [seedFile]")
            exitProcess(2)
        }
    val standIn = KafkaStandIn(args.getOrNull(1)?.let { Path.of(it) })
    val bound = standIn.start(port)
    Runtime.getRuntime().addShutdownHook(Thread { standIn.stop() })
    println("Kafka service stand-in listening on http://127.0.0.1:$bound")
    System.out.flush()
    Thread.currentThread().join()
}
