/*
 * The header cell of a document's detail screen, holding company, document number and creation
 * date texts with padding. Its text fields are compared by their string form.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка Header детального окна документа
 */
class HeaderCell(
        val company: CharSequence,
        val docNumber: CharSequence,
        val creationDate: CharSequence,
        val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_header),
        ComparableItem<HeaderCell> {
    /**
     * Any two header cells report the same identity, so only equals tells their contents apart.
     */
    override fun areTheSame(otherItem: HeaderCell): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderCell) return false
        if (company.toString() != other.company.toString()) return false
        if (docNumber.toString() != other.docNumber.toString()) return false
        if (creationDate.toString() != other.creationDate.toString()) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * Built from the same four fields that equals compares, so equal cells give equal hashes.
     */
    override fun hashCode(): Int {
        var result = company.toString().hashCode()
        result = 31 * result + docNumber.toString().hashCode()
        result = 31 * result + creationDate.toString().hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

}
