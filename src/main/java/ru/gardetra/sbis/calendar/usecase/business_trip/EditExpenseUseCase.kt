/*
 * Contract for editing a business-trip expense; the old person ids are passed along with the
 * edited expense.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto

interface EditExpenseUseCase {

    suspend operator fun invoke(uiExpense: BtExpenseDto, oldPersons: ArrayList<Long>): BtActionResult
}
