/*
 * Pairs a BTUpdatePayload with a UUID, which gets a fresh random value for each instance built
 * without one.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class BusinessTripUpdateFilter (
    var uuid: UUID = UUID.randomUUID(),
    var payload: BTUpdatePayload = BTUpdatePayload()
)
