/*
 * Appends to a mutable list of recycler items two text cells for a dismissal's real reason: first
 * a small gray caption taken from string resources, then the reason text itself with default
 * styling.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item

/**
 * Добавляет ячейки с заголовком и текстом реальной причины увольнения
 */
@Suppress("MagicNumber")
fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addRealReason(
    realReason: String,
    resourceProvider: ResourceProvider
) {
    TextCell(
        text = resourceProvider.getString(R.string.my_documents_detail_dismissal_real_reason),
        textColor = CellConfig.TEXT_COLOR_GRAY,
        textSize = CellConfig.TEXT_SIZE_14,
        padding = Padding(bottom = Padding.PADDING_4)
    ).add(this)
    // The reason gets a larger bottom gap, PADDING_6, than the caption's PADDING_4.
    TextCell(
        text = realReason,
        padding = Padding(bottom = Padding.PADDING_6)
    ).add(this)
}
