/*
 * Holds two TextCell values and padding for the double-text detail layout; list identity is
 * decided by comparing the whole cell's hash code.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

data class DoubleTextCell(
    val firstValue: TextCell,
    val secondValue: TextCell,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_double_text), ComparableItem<DoubleTextCell> {

    override fun areTheSame(cell: DoubleTextCell): Boolean {
        // Any differing field, padding included, normally makes the cells distinct items, and
        // equal cells match.
        return hashCode() == cell.hashCode()
    }

    override fun hasTheSameContent(cell: DoubleTextCell): Boolean = super<ComparableItem>.hasTheSameContent(cell)
}
