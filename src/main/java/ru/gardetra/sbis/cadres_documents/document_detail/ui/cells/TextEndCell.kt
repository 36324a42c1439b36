/*
 * Wraps a TextCell for the closing text of a card; identity is delegated to the inner cell's
 * areTheSame, while data-class equality compares the whole inner cell.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Ячейка с текстом в конце карточки */
internal data class TextEndCell(
    val text: TextCell
) : BaseCell(R.layout.my_documents_detail_cell_text_end), ComparableItem<TextEndCell> {

    override fun areTheSame(otherItem: TextEndCell) = text.areTheSame(otherItem.text)
}
