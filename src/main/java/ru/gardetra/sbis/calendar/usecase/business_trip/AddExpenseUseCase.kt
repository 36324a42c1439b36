/*
 * Declares the suspending contract for adding a business trip expense and getting a BtActionResult
 * back.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto

/** UseCase для добавления расхода. */
interface AddExpenseUseCase {
    suspend operator fun invoke(uiExpense: BtExpenseDto): BtActionResult
}
