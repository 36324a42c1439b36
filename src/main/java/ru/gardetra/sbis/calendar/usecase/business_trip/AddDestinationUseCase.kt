/*
 * Declares the suspending contract for adding a business trip destination and getting a
 * BtActionResult back.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto

/** UseCase для добавления пункта назначения. */
interface AddDestinationUseCase {
    suspend operator fun invoke(destinationDto: BtDestinationDto): BtActionResult
}
