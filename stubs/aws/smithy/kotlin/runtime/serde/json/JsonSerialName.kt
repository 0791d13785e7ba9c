// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The key of a field in a JSON object.
 */
class JsonSerialName(val name: String) : FieldTrait
