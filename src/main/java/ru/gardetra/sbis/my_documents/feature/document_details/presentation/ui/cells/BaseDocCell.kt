package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с выводом текста регулирования и даты с номером (вверху экрана)
 * @param regulation текст регулирования
 * @param dateAndNumber строка с датой и номером
 * @param padding отступы границ ячейки от границ экрана
 */
class BaseDocCell(
    val regulation: CharSequence,
    val dateAndNumber: CharSequence,
    val padding: Padding = Padding()
) : BaseCell(
    layoutId = R.layout.my_documents_detail_cell_base_doc
), ComparableItem<BaseDocCell> {

    /**
     * Any two instances match as one item, so differences between them only show through equals,
     * as a content change.
     */
    override fun areTheSame(cell: BaseDocCell): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseDocCell) return false
        // Texts compare by their characters, so spans or formatting do not make cells unequal.
        if (regulation.toString() != other.regulation.toString()) return false
        if (dateAndNumber.toString() != other.dateAndNumber.toString()) return false
        if (padding != other.padding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = regulation.toString().hashCode()
        result = 31 * result + dateAndNumber.toString().hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}
