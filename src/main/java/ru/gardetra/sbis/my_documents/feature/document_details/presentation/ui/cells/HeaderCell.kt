/*
 * Header cell for the company name, order number and creation date. Its content equality compares
 * the texts by characters, plus the padding.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка шапки с информацией о компании.
 * @property company Имя компании
 * @property docNumber Номер приказа
 * @property creationDate Дата создания приказа
 * @property padding Отступы
 */
class HeaderCell(
    val company: CharSequence,
    val docNumber: CharSequence,
    val creationDate: CharSequence,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_header), ComparableItem<HeaderCell> {
    /**
     * Any two header cells count as the same item, so only `equals` decides whether the header's
     * content changed.
     */
    override fun areTheSame(cell: HeaderCell) = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderCell) return false

        // The texts are compared as strings so that different `CharSequence` types holding the
        // same characters match.
        if (company.toString() != other.company.toString()) return false
        if (docNumber.toString() != other.docNumber.toString()) return false
        if (creationDate.toString() != other.creationDate.toString()) return false
        if (padding != other.padding) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is hashed the same way `equals` compares it, which keeps `hashCode`
        // consistent with `equals`.
        var result = company.toString().hashCode()
        result = 31 * result + docNumber.toString().hashCode()
        result = 31 * result + creationDate.toString().hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}
