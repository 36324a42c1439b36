package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/** Элемент представления с текстом конца документа в подробной карточке документа НСРДД */
data class TextEndCell(
    val text: TextCell
) : BaseCell(R.layout.my_documents_detail_cell_text_end), ComparableItem<TextEndCell> {
    /**
     * Identity comes from the wrapped TextCell, so only its texts decide it.
     */
    override fun areTheSame(cell: TextEndCell): Boolean {
        return text.areTheSame(cell.text)
    }
}
