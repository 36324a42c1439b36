/*
 * Contract between the expense report card's view layer and its logic: mutable card mode and
 * change flag, binding and click hooks, data updates and FAB visibility.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseReportUI
import ru.gardetra.sbis.calendar.expense_report.data.ModeCard
import ru.gardetra.sbis.calendar.expense_report.databinding.ExpenseReportFragmentBinding

interface ExpenseReportAction {
    var modeCard: ModeCard
    var isHasChanges: Boolean

    fun setBindingView(view: ExpenseReportFragmentBinding)

    fun onClickFabOpenExpenseItems()

    fun onAttachmentStateChanged(state: AttachmentListState)

    fun updateDataExpenseReport(data: ExpenseReportUI)

    /**
     * Held as a function-typed property, so it can be reassigned at runtime.
     */
    var setNewTextCompany: (String) -> Unit

    /**
     * Returns a mutable flow, so callers can both collect and set visibility.
     */
    fun onFabVisibleFlow(): MutableStateFlow<Boolean>

    fun onClickCompany()

    fun onDiscardChanges()
}
