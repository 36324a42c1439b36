package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Ячейка для отображения сгруппированных видов затрат по командировке.
 *
 * @property items сгруппированные затраты.
 */
data class ExpensesGroupedCell(
    val items: List<BTExpenseGrouped>
) : BaseCell(R.layout.business_trip_document_cell_expenses_grouped_list), ComparableItem<ExpensesGroupedCell> {

    /**
     * Any two cells count as the same item; data class equality compares the items lists.
     */
    override fun areTheSame(otherItem: ExpensesGroupedCell) = true
}
