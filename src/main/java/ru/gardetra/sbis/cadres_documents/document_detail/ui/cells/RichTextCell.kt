package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка, которая отображает текстовое поле.
 *
 * @param value текст.
 *
 * @property padding отступ.
 */
internal data class RichTextCell(
    val value: CharSequence,
    val padding: Padding = Padding()
) : BaseCell(R.layout.cadres_documents_cell_rich_text), ComparableItem<RichTextCell> {

    /**
     * Cells with equal text are the same item. A padding change then counts as a content update.
     */
    override fun areTheSame(otherItem: RichTextCell): Boolean {
        return value == otherItem.value
    }
}
