/*
 * Holds two TextCell values, each on its own row, plus padding for the wide double-text detail
 * layout.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с двумя текстами. [firstValue] и [secondValue] занимаю одну строку каждый.
 */
data class DoubleTextWideCell(
    val firstValue: TextCell,
    val secondValue: TextCell,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_double_text_wide), ComparableItem<DoubleTextWideCell> {

    override fun areTheSame(cell: DoubleTextWideCell): Boolean {
        // Identity depends only on the two TextCell values' own areTheSame checks. Padding is
        // ignored, so a cell whose only change is padding still counts as the same item.
        return firstValue.areTheSame(cell.firstValue) && secondValue.areTheSame(cell.secondValue)
    }

    override fun hasTheSameContent(cell: DoubleTextWideCell): Boolean = super<ComparableItem>.hasTheSameContent(cell)
}
