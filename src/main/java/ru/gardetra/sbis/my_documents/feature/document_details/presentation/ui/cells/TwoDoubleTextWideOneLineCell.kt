package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Элемент представления с двумя парами значений в одну строку.
 *
 * @property firstValue [DoubleTextCell] первое значение
 * @property secondValue [DoubleTextCell] второе значение
 * @property padding Отступы для элемента представления
 */
data class TwoDoubleTextWideOneLineCell(
    val firstValue: DoubleTextCell,
    val secondValue: DoubleTextCell,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_two_double_text_wide_one_line),
    ComparableItem<TwoDoubleTextWideOneLineCell> {
    /**
     * Same item only when both pairs match under their own areTheSame. Padding is ignored for
     * identity but still counts in data-class equality.
     */
    override fun areTheSame(cell: TwoDoubleTextWideOneLineCell): Boolean {
        return firstValue.areTheSame(cell.firstValue) && secondValue.areTheSame(cell.secondValue)
    }
}
