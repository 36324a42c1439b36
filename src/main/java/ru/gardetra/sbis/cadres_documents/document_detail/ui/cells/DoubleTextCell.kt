/*
 * Cell showing two TextCell values side by side with padding, using a fixed layout.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class DoubleTextCell(
        val firstValue: TextCell,
        val secondValue: TextCell,
        val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_double_text),
        ComparableItem<DoubleTextCell> {

    /**
     * Item identity is decided by comparing data-class hash codes, which cover both texts and the
     * padding. Any field change therefore usually yields a different item.
     */
    override fun areTheSame(otherItem: DoubleTextCell) =
            hashCode() == otherItem.hashCode()
}
