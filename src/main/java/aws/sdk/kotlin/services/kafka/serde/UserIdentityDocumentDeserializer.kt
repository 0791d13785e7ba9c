/*
 * Matches each JSON key of the object against two local descriptors and fills a UserIdentity
 * builder, which is corrected and built at the end; deserializeVpcConnectionInfoDocument calls it
 * for its userIdentity field.
 */
package aws.sdk.kotlin.services.kafka.serde

import aws.sdk.kotlin.services.kafka.model.UserIdentity
import aws.sdk.kotlin.services.kafka.model.UserIdentityType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one UserIdentity object.
 */
internal fun deserializeUserIdentityDocument(deserializer: Deserializer): UserIdentity {
    val builder = UserIdentity.Builder()
    val PRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRINCIPALID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PRINCIPALID_DESCRIPTOR.index -> builder.principalId = deserializeString()
                // type arrives as a string and is mapped by UserIdentityType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { UserIdentityType.fromValue(it) }
                // Unknown keys are skipped; null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build whether or not any key was present.
    builder.correctErrors()
    return builder.build()
}
