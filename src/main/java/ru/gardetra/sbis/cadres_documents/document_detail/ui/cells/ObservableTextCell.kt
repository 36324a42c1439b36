/*
 * A list cell that shows observable text with a theme-driven color, size and padding, and forwards
 * clicks. The list's comparator treats two instances as one item by identity or equal hash code,
 * and then compares their current text, color, size and padding. When it finds a match, mergeFrom
 * copies the new text into this cell's existing field.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import android.view.View
import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Текстовая ячейка
 */
internal data class ObservableTextCell(
    val text: ObservableField<SbisString>,
    val textColor: ObservableField<SbisColor> = ObservableField(SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)),
    val textSize: SbisDimen = SbisDimen.Attr(CellConfig.TEXT_SIZE_16),
    private val onClick: (View) -> Unit = {},
    val padding: Padding = Padding(),
) : BaseCell(R.layout.my_documents_detail_cell_observable_text),
    ComparableItem<ObservableTextCell>,
    MergeableItem<ObservableTextCell> {
    // Wraps the constructor lambda so a layout can bind a plain View.OnClickListener.
    val onClickListener = View.OnClickListener {
        onClick(it)
    }

    // The data-class hashCode covers all five constructor properties, including the onClick lambda
    // and the ObservableField objects themselves.
    override fun areTheSame(otherItem: ObservableTextCell): Boolean =
        this === otherItem || hashCode() == otherItem.hashCode()

    // Compares the values the observable fields hold now, not the field objects, and ignores
    // onClick.
    override fun hasTheSameContent(otherItem: ObservableTextCell): Boolean {
        if (text.get() != otherItem.text.get()) {
            return false
        }
        if (textColor.get() != otherItem.textColor.get()) {
            return false
        }
        if (textSize != otherItem.textSize) {
            return false
        }
        if (padding != otherItem.padding) {
            return false
        }
        return true
    }

    // Only the text value is copied into this cell's own field, so the color stays as it was.
    override fun mergeFrom(otherItem: ObservableTextCell) {
        text.set(otherItem.text.get())
    }
}
