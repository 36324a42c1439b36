/*
 * Contract for removing a destination by its UUID and returning the action result.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

interface RemoveDestinationUseCase {
    suspend operator fun invoke(uuid: UUID): BtActionResult
}
