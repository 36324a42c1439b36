/*
 * Adds a business trip expense by passing the DTO to the command wrapper on the given dispatcher,
 * which is Dispatchers.IO unless another is injected.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto

/**
 * Ю-Кейс для добавления расхода.
 */
internal class AddExpenseUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AddExpenseUseCase {

    /**
     * The wrapper call runs off the caller's thread, and its result is returned unchanged.
     */
    override suspend operator fun invoke(uiExpense: BtExpenseDto): BtActionResult =
        withContext(ioDispatcher) {
            commandWrapper.addExpense(uiExpense)
        }
}
