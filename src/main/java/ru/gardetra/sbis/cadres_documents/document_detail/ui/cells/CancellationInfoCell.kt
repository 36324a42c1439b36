/*
 * Describes a list cell showing a cancellation notice, inflated from its own layout, whose
 * identity and content comparisons both depend only on its single text value.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с информацией о том, что заявление было отозвано
 *
 */
data class CancellationInfoCell(
    val text: SbisString
) : BaseCell(R.layout.my_documents_detail_cell_cancellation), ComparableItem<CancellationInfoCell> {

    /**
     * Items are matched by text, and since text is the only constructor property, the data-class
     * equality used below always gives the same answer.
     */
    override fun areTheSame(otherItem: CancellationInfoCell): Boolean {
        return text == otherItem.text
    }

    override fun hasTheSameContent(otherItem: CancellationInfoCell): Boolean {
        return this == otherItem
    }
}
