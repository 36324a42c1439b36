/*
 * Contract for editing a business-trip participant; the validatePurpose flag is part of every
 * call.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

interface EditParticipantUseCase {

    suspend operator fun invoke(participant: BtParticipantDto, validatePurpose: Boolean): BtActionResult
}
