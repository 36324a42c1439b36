/*
 * Edits a business-trip destination by handing the DTO to the command wrapper on ioDispatcher, so
 * a caller on the main thread suspends instead of blocking.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto

class EditDestinationUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EditDestinationUseCase {

    override suspend fun invoke(uiDestination: BtDestinationDto): BtActionResult =
        withContext(ioDispatcher) {
            // Any exception from the wrapper propagates out of withContext to the caller.
            commandWrapper.editDestination(uiDestination)
        }
}
