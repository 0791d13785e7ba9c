// Stand-in for the runtime library that the client's files import; written for this project from
// those callers, with only the members they use.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders as one DSL, so a nested builder block cannot reach an outer builder.
 */
@DslMarker
annotation class SdkDsl
