package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui

import androidx.fragment.app.Fragment
import java.util.Calendar
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана добавления новой сметы с дополнительными полями.
 */
internal interface ExpenseReportPanelRouter : Router<Fragment> {

    /**
     * Открыть диалог с подтверждением закрытия экрана.
     */
    fun showDialogSave()

    /**
     * Открыть выбор сметы.
     */
    fun showSelectExpenseItems()

    /**
     * Открыть выбор даты.
     */
    fun showDatePicker(date: Calendar?)

    /**
     * Передача данных для сохранения
     */
    fun saveExpenseItem(expenseInfo: ExpenseInfoUI)

    /**
     * Передача данных для удаления
     */
    fun deleteExpenseItem(expenseInfo: ExpenseInfoUI)

    /**
     * Закрыть экран.
     */
    fun onCloseScreen()

    /**
     * Показать нотификацию ошибки.
     */
    fun showErrorNotification()
}
