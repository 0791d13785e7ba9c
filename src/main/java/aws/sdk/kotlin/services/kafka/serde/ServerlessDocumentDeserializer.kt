/*
 * Turns a JSON object into a Serverless value: "clientAuthentication" is handed to the nested
 * client authentication reader, "vpcConfigs" is read as an array of VPC config objects, and other
 * keys are skipped. Both parts collect on one builder that is corrected and built once the object
 * ends.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.Serverless
import aws.sdk.kotlin.services.kafka.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the "serverless" object of a Cluster: its client authentication and VPC settings.
 */
internal fun deserializeServerlessDocument(deserializer: Deserializer): Serverless {
    val builder = Serverless.Builder()
    val CLIENTAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("clientAuthentication"))
    val VPCCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcConfigs"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTAUTHENTICATION_DESCRIPTOR)
        field(VPCCONFIGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order; findNextFieldIndex maps each to the index fixed by the
            // field() calls above and returns null at the closing brace.
            when(findNextFieldIndex()) {
                CLIENTAUTHENTICATION_DESCRIPTOR.index -> builder.clientAuthentication = deserializeServerlessClientAuthenticationDocument(deserializer)
                // A null element rejects the whole response rather than being dropped.
                VPCCONFIGS_DESCRIPTOR.index -> builder.vpcConfigs = deserializer.deserializeList(VPCCONFIGS_DESCRIPTOR) {
                        // An empty array ends the loop at once and stores an empty list; each
                        // present element is parsed by deserializeVpcConfigDocument and appended
                        // in array order, so two objects produce a two-element list.
                        val col0 = mutableListOf<VpcConfig>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeVpcConfigDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'VpcConfigs'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
