/*
 * Holds one expense item row for list display, plus an optional icon click handler.
 */
package ru.gardetra.sbis.calendar.events.expense_items.data

import java.util.UUID

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class ExpenseItemsVM(
    var id: UUID,
    var docId: Long,
    var isSection: Boolean,
    var parentId: Long?,
    var expenseItemDescription: String
) : ComparableItem<ExpenseItemsVM> {

        var iconClickAction: (() -> Unit)? = null

    /**
     * Only the description is compared, so rows with different ids but equal text count as the
     * same.
     */
    override fun areTheSame(other: ExpenseItemsVM): Boolean {
        return this.expenseItemDescription == other.expenseItemDescription
    }
}
