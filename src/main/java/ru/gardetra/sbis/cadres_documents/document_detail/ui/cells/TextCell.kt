/*
 * Open cell for single or expandable text that passes text and expandedValue to ExpandableTextCell
 * with the text layout and exposes styling values for binding. Identity and equality compare both
 * texts through toString, so different CharSequence types holding the same characters match.
 * equals and hashCode combine the same fields.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Ячейка с текстом */
open class TextCell(
    private val text: CharSequence,
    private val expandedValue: CharSequence? = null,
    @AttrRes val textColor: Int = CellConfig.TEXT_COLOR_BLACK,
    /** @SelfDocumented */
    @ColorInt val textColorValue: Int? = null,
    @AttrRes val textSize: Int = CellConfig.TEXT_SIZE_16,
    val maxLineCount: Int = 1,
    val lineSpacing: Float = 1.0f,
    val gravity: Int = Gravity.START,
    val padding: Padding = Padding()
) : ExpandableTextCell(text, expandedValue, R.layout.my_documents_detail_cell_text),
    ComparableItem<TextCell> {

    /**
     * A null expandedValue becomes the string "null", so two cells without one match on text
     * alone.
     */
    override fun areTheSame(otherItem: TextCell) =
        text.toString() == otherItem.text.toString() &&
                expandedValue.toString() == otherItem.expandedValue.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCell) return false
        if (!super.equals(other)) return false

        if (text.toString() != other.text.toString()) return false
        if (expandedValue.toString() != other.expandedValue.toString()) return false
        // textColorValue, lineSpacing and gravity are not compared, so cells differing only in
        // those count as equal.
        if (textColor != other.textColor) return false
        if (textSize != other.textSize) return false
        if (maxLineCount != other.maxLineCount) return false
        if (padding != other.padding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + text.toString().hashCode()
        result = 31 * result + expandedValue.toString().hashCode()
        // Attribute ids are plain Ints and are folded in directly.
        result = 31 * result + textColor
        result = 31 * result + textSize
        result = 31 * result + maxLineCount
        result = 31 * result + padding.hashCode()
        return result
    }
}
