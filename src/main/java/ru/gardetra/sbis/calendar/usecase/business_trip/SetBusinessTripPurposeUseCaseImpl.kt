/*
 * Sets the business-trip purpose by forwarding the text to the command wrapper on the injected
 * dispatcher, Dispatchers.IO unless a caller supplies another.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Реализация [SetBusinessTripPurposeUseCase].
 */
class SetBusinessTripPurposeUseCaseImpl(
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SetBusinessTripPurposeUseCase {
    /**
     * The purpose is forwarded without validation, and the caller suspends until the wrapper's
     * BtActionResult comes back.
     */
    override suspend operator fun invoke(purpose: String): BtActionResult = withContext(ioDispatcher) {
        businessTripCommandWrapper.setPurpose(purpose)
    }
}
