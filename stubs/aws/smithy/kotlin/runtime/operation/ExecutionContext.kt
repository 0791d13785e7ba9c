// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call, handed to its serializer and deserializer.
 */
class ExecutionContext
