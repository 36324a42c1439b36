/*
 * Wide layout variant of a cell with two TextCell values.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

data class DoubleTextWideCell(
    val firstValue: TextCell,
    val secondValue: TextCell,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_double_text_wide),
        ComparableItem<DoubleTextWideCell> {

    /**
     * Identity is delegated pairwise to each TextCell's own areTheSame. Padding is ignored, so a
     * padding-only change still counts as the same item.
     */
    override fun areTheSame(otherItem: DoubleTextWideCell) =
        firstValue.areTheSame(otherItem.firstValue)
                && secondValue.areTheSame(otherItem.secondValue)

}
