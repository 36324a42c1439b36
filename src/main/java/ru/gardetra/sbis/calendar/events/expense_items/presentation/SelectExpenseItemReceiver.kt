package ru.gardetra.sbis.calendar.events.expense_items.presentation

import ru.gardetra.sbis.calendar.generated.ExpenseItemDto

/**
 * Интерфейс получения выбранной пользователем статьи расхода.
 */
interface SelectExpenseItemReceiver {

    /**
     * Данные о выбранной пользователем статье расхода.
     *
     * @param dto выбранная статья расхода.
     */
    fun expenseSelected(dto: ExpenseItemDto)
}
