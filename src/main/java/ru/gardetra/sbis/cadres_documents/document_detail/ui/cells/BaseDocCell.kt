package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Кастомная ячейка фрагмента основы. Представляет замещающий документ
 * @property regulation верхний текст ячейки с регулирующем документом
 * @property dateAndNumber нижний текст ячейки с датой и номером регулирующего документа
 */
class BaseDocCell(
    val regulation: CharSequence,
    val dateAndNumber: CharSequence,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_base_doc), ComparableItem<BaseDocCell> {

    /**
     * Always true: any two base-document cells count as the same item, and changes to the texts or
     * padding show up only through equals.
     */
    override fun areTheSame(otherItem: BaseDocCell): Boolean {
        return true
    }

    /**
     * Texts are compared as strings so that spans on the CharSequence do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseDocCell) return false
        if (this.regulation.toString() != other.regulation.toString()) return false
        if (this.dateAndNumber.toString() != other.dateAndNumber.toString()) return false
        return this.padding == other.padding
    }

    /**
     * Mirrors equals: it hashes the same string forms plus padding.
     */
    override fun hashCode(): Int {
        var result = regulation.toString().hashCode()
        result = 31 * result + dateAndNumber.toString().hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}
