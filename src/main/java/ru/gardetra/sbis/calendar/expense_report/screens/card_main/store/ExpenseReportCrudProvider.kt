package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud

/**
 * Класс предоставления CRUD-интерфейса для работы с заявлением
 */
internal object ExpenseReportCrudProvider : () -> ExpenseReportCrud {

    /**
     * Every call builds a new ExpenseReportCrud, so callers share no instance.
     */
    override fun invoke() = ExpenseReportCrud()
}
