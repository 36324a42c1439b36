package ru.gardetra.sbis.calendar.expense_items.presentation

import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * Receives the expense item chosen on the expense items screen.
 */
interface SelectExpenseItemReceiver {
    /**Вызывается, когда была выбрана статья расходов.*/
    fun expenseSelected(expense: ExpenseItemDto)
}
