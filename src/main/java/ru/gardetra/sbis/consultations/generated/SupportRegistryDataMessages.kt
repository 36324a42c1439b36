/*
 * Holds the dialog UUID for the messages case and compares by value: two instances are equal only
 * when their consultationId values match. The hash is derived from that same field.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.UUID

/** Сами сообщения */
class SupportRegistryDataMessages (
    /** UUID Диалога */
    var consultationId: UUID
) {

    override fun equals(other: Any?): Boolean {
        if (other is SupportRegistryDataMessages) {
            val otherData = other as SupportRegistryDataMessages?

            return this.consultationId == otherData!!.consultationId
        }

        return false
    }

    override fun hashCode(): Int {
        var result = 17
        // Starting from 17, this gives 31*17 + consultationId.hashCode(), that is 527 plus the
        // UUID hash in Int arithmetic, so equal ids give equal hashes.
        result = 31 * result + consultationId.hashCode()
        return result
    }

    override fun toString(): String {

        return "SupportRegistryDataMessages{" +
            "consultationId=" + consultationId +
            "}"
    }


}
