/*
 * Edits a business-trip expense by forwarding the DTO and the previous person ids to the command
 * wrapper on ioDispatcher, suspending the caller until the BtActionResult comes back.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto

class EditExpenseUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EditExpenseUseCase {

    override suspend fun invoke(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult  =
        withContext(ioDispatcher) {
            // oldPersons is passed through as the same list reference, without copying or
            // checking.
            commandWrapper.editExpense(uiExpense, oldPersons)
        }
}
