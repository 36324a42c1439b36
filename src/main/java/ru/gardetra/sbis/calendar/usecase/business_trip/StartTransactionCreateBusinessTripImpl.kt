/*
 * Starts business-trip creation for a given Regulation via the command wrapper, on the injected
 * dispatcher, Dispatchers.IO by default.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Реализация [StartTransactionCreateUseCase].
 */
class StartTransactionCreateBusinessTripImpl(
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StartTransactionCreateUseCase {
    /**
     * The Regulation goes to the wrapper unchanged; the caller suspends until its BtActionResult
     * returns, and wrapper exceptions propagate through withContext.
     */
    override suspend operator fun invoke(regulation: Regulation): BtActionResult = withContext(ioDispatcher) {
        businessTripCommandWrapper.startTransactionCreate(regulation)
    }
}
