/*
 * Places two DoubleTextCell values side by side in one row with shared padding. Two rows are the
 * same item only when both halves match pairwise by their own areTheSame; padding plays no part in
 * identity.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Ячейка с двумя [DoubleTextCell] в одну строку */
internal data class TwoDoubleTextWideOneLineCell(
    val firstValue: DoubleTextCell,
    val secondValue: DoubleTextCell,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_two_double_text_wide_one_line),
    ComparableItem<TwoDoubleTextWideOneLineCell> {

    override fun areTheSame(otherItem: TwoDoubleTextWideOneLineCell) =
        firstValue.areTheSame(otherItem.firstValue) && secondValue.areTheSame(otherItem.secondValue)
}
