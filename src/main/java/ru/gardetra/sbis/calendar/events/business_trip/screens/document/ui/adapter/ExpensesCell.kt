/*
 * Wraps a list of expense items as one list cell bound to the expenses list layout; as a data
 * class, its equality follows the items list.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ExpensesAdapterItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Cell для отображения списка расходов
 *
 * @param items отображаемые расходы
 **/
internal data class ExpensesCell(
    val items: List<ExpensesAdapterItem>
) : BaseCell(R.layout.business_trip_document_cell_expenses_list), ComparableItem<ExpensesCell> {

    /**
     * Returns true for any pair, so every ExpensesCell counts as the same item whatever expenses
     * it holds; differing items show up through data class equality instead.
     */
    override fun areTheSame(item: ExpensesCell): Boolean {
        return true
    }

}
