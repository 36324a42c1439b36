/*
 * Declares two suspending overloads for adding business trip participants. One takes a list, and
 * the other takes one participant with a purpose-validation flag.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

/** UseCase для добавления участников. */
interface AddParticipantUseCase {
    suspend operator fun invoke(uiParticipants: List<BtParticipantDto>): BtActionResult

    suspend operator fun invoke(uiParticipant: BtParticipantDto, validatePurpose: Boolean): BtActionResult
}
