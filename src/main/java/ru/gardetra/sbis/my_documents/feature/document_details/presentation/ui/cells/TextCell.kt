package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Элемент представления с одним отображением значения .
 *
 * @property defaultValue Значение
 * @property textColor Цвет значения
 * @property textSize Стиль значения (модификация цвета не сработает, для отображения другого цвета нужно указать [textColor])
 * @property maxLineCount Максимальное количество отображаемых строк значения
 * @property padding Отступы для элемента представления
 */
open class TextCell(
    private val defaultValue: CharSequence,
    private val expandedValue: CharSequence? = null,
    @AttrRes val textColor: Int = CellConfig.TEXT_COLOR_BLACK,
    @ColorInt val textColorValue: Int? = null,
    @AttrRes val textSize: Int = CellConfig.TEXT_SIZE_16,
    val maxLineCount: Int = 1,
    val lineSpacing: Float = 1f,
    val padding: Padding = Padding()
) : ObservableTextCell(defaultValue, expandedValue, R.layout.my_documents_detail_cell_text),
    ComparableItem<TextCell> {

    /**
     * Texts compare by content, ignoring spans. Only the fields listed below take part in
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCell) return false
        if (!super.equals(other)) return false

        if (defaultValue.toString() != other.defaultValue.toString()) return false
        if (expandedValue.toString() != other.expandedValue.toString()) return false
        if (textColor != other.textColor) return false
        if (textColorValue != other.textColorValue) return false
        if (lineSpacing != other.lineSpacing) return false
        if (textSize != other.textSize) return false
        if (maxLineCount != other.maxLineCount) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * Uses a subset of the fields in equals. Attribute ids and the line count are added as raw ints.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + defaultValue.toString().hashCode()
        result = 31 * result + expandedValue.toString().hashCode()
        result = 31 * result + textColor
        result = 31 * result + textSize
        result = 31 * result + maxLineCount
        result = 31 * result + padding.hashCode()
        return result
    }

    /**
     * Identity depends only on the two texts. Cells with the same text but a different color, size
     * or padding are the same item with changed content.
     */
    override fun areTheSame(cell: TextCell): Boolean {
        return defaultValue.toString() == cell.defaultValue.toString() &&
                expandedValue.toString() == cell.expandedValue.toString()
    }
}
