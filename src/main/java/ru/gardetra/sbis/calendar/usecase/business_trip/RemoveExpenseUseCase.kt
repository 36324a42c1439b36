/*
 * Contract for removing an expense item for a list of person ids.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

interface RemoveExpenseUseCase {
    suspend operator fun invoke(expenseItemId: Long, persons: ArrayList<Long>): BtActionResult
}
