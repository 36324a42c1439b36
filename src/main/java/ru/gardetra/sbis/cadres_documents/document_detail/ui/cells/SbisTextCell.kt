/*
 * Describes a list cell that shows an SbisString with themed text color, text size, background and
 * padding, bound to the sbis text layout through BaseCell. Cells are matched as one item by text
 * alone; content changes are detected by comparing properties.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import com.google.android.material.R

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Ячейка с адаптивным текстом */
internal data class SbisTextCell(
    val text: SbisString,
    val textColor: SbisColor = SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK),
    val textSize: SbisDimen = SbisDimen.Attr(CellConfig.TEXT_SIZE_16),
    val backgroundColor: SbisColor = SbisColor.Attr(R.attr.backgroundColor),
    val padding: Padding = Padding()
) : BaseCell(ru.gardetra.sbis.cadres_documents.R.layout.my_documents_detail_cell_sbis_text), ComparableItem<SbisTextCell> {

    override fun areTheSame(otherItem: SbisTextCell) = text == otherItem.text

    /**
     * Data-class equality covers only the five constructor properties, not state held in BaseCell.
     */
    override fun hasTheSameContent(otherItem: SbisTextCell) = this == otherItem
}
