/*
 * Drives a drill-down picker over a tree of expense items. Clicking a section pushes the current
 * parent and title onto two parallel stacks and publishes the section's docId. Back pops both
 * stacks. Clicking a non-section item resets all navigation state, emits the item through
 * expenseSelected and requests closing.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * ViewModel для экрана выбора статей расходов.
 */
class ExpenseItemsViewModel(context: Context) : ViewModel() {

    private val titleExpenseItems: String = context.getString(R.string.calendar_design_expense_items_title)
    private val selectTextTitle = MutableLiveData(titleExpenseItems)
    fun getSelectTextTitle() = selectTextTitle

    /**
     * Holds the id of the section whose children are listed; null means the top level, which
     * onClickBackList treats as the signal to close.
     */
    private val updateList = MutableLiveData<Long?>(null)
    fun getUpdateList() = updateList

    val closeWindow = SingleLiveEvent<Unit>()

    val expenseSelected = SingleLiveEvent<ExpenseItemDto>()

    private var parentId: Long? = null

    private val parentIdStack = mutableListOf<Long?>()

    private val titleStack = mutableListOf<String?>()

    /**
     * At the top level back closes the screen; otherwise it shows the list stored in parentId with
     * the title it had.
     */
    fun onClickBackList() {
        when (updateList.value) {
            null -> closeWindow.value = Unit
            else -> {
                // Example: from the top, open section 5 (parent null), then section 7 (parent 5).
                // The first back shows 5 with its title and restores parentId to null. A second
                // back shows the top level.
                updateList.value = parentId
                selectTextTitle.value = titleStack.removeLastOrNull() ?: titleExpenseItems
                parentId = parentIdStack.removeLastOrNull()
            }
        }
    }

    fun onClickExpenseItem(expenseItem: ExpenseItemDto) {
        if (expenseItem.isSection) {
            parentIdStack.add(parentId)
            titleStack.add(selectTextTitle.value)
        }
        parentId = expenseItem.parentId
        if (expenseItem.isSection) {
            selectTextTitle.value = expenseItem.expenseItemDescription
            updateList.value = expenseItem.docId
        } else {
            // Reset so that the next opening starts at the top level.
            parentId = null
            parentIdStack.clear()
            titleStack.clear()
            updateList.value = null
            expenseSelected.value = expenseItem
            selectTextTitle.value =
                titleExpenseItems
            closeWindow.value = Unit
        }
    }

}
