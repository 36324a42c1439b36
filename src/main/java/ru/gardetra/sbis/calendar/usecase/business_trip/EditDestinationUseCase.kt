/*
 * Declares editing of a destination supplied as a DTO, returning an action result.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto

interface EditDestinationUseCase {

    suspend operator fun invoke(uiDestination: BtDestinationDto): BtActionResult
}
