/*
 * Singleton factory that builds an ExpenseReportCrud.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud

internal object DataServiceApiInitializer : () -> ExpenseReportCrud {
    /**
     * Every call returns a new instance; nothing is cached.
     */
    override fun invoke(): ExpenseReportCrud = ExpenseReportCrud()
}
