package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.databinding.ObservableField

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с периодом дат.
 *
 * @param period период дат.
 * @param onDateClick слушатель нажатий на дату.
 * @param padding внешние отступы ячейки.
 */
data class DatePeriodCell(
    val period: ObservableField<String>,
    val onDateClick: () -> Unit,
    val padding: Padding = Padding()
) : BaseCell(R.layout.cadres_documents_cell_date_period), ComparableItem<DatePeriodCell> {

    /**
     * Identity is the period text at the moment of comparison, so setting a new value in period
     * changes which item this cell matches.
     */
    override fun areTheSame(otherItem: DatePeriodCell): Boolean = period.get() == otherItem.period.get()
}
