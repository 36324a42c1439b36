/*
 * Removes an expense item for the given persons by delegating to the command wrapper on
 * ioDispatcher. The result comes back unchanged.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

class RemoveExpenseUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoveExpenseUseCase {
    override suspend operator fun invoke(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult {
        return withContext(ioDispatcher) {
            // The persons list is passed as is, and any exception from the wrapper reaches the
            // caller.
            commandWrapper.removeExpense(expenseItemId, persons)
        }
    }
}
