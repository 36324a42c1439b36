package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка продления отпуска.
 *
 * @param isChecked true, если ячейка нажата.
 * @param prolongTypeText Текст переноса отпуска.
 * @param prolongText Текст количества дней переноса.
 * @param padding Внутренний отступ.
 */
data class ProlongCell(
    val isChecked: Boolean = true,
    val prolongTypeText: SbisString,
    val prolongText: SbisString,
    val padding: Padding
) : BaseCell(R.layout.cadres_documents_vacations_cell_prolong), ComparableItem<ProlongCell> {

    /**
     * Item identity uses isChecked, prolongText and padding. prolongTypeText plays no part, so
     * cells that differ only in it count as the same item.
     */
    override fun areTheSame(otherItem: ProlongCell): Boolean =
        when {
            this === otherItem -> true
            isChecked != otherItem.isChecked -> false
            prolongText != otherItem.prolongText -> false
            padding != otherItem.padding -> false
            else -> true
        }

    /**
     * Padding is not compared here, since areTheSame already requires it to match. prolongTypeText
     * is compared here.
     */
    override fun hasTheSameContent(otherItem: ProlongCell): Boolean =
        when {
            this === otherItem -> true
            isChecked != otherItem.isChecked -> false
            prolongTypeText != otherItem.prolongTypeText -> false
            prolongText != otherItem.prolongText -> false
            else -> true
        }
}
