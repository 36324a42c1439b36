/*
 * Sets the business-trip result text via the command wrapper on the injected dispatcher,
 * Dispatchers.IO by default.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Реализация [SetBusinessTripResultUseCase]
 */
class SetBusinessTripResultUseCaseImpl(
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SetBusinessTripResultUseCase {
    /**
     * A null result is forwarded as is, with no check here; the wrapper's BtActionResult is
     * returned to the suspended caller.
     */
    override suspend operator fun invoke(result: String?): BtActionResult = withContext(ioDispatcher) {
        businessTripCommandWrapper.setResult(result)
    }
}
