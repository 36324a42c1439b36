/*
 * Removes a destination by delegating to the command wrapper inside withContext(ioDispatcher), so
 * the call runs off the caller's dispatcher. The wrapper's result is returned unchanged.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

class RemoveDestinationUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoveDestinationUseCase {
    override suspend operator fun invoke(uuid: UUID): BtActionResult {
        // Any exception from the wrapper propagates to the caller.
        return withContext(ioDispatcher) {
            commandWrapper.removeDestination(uuid)
        }
    }
}
