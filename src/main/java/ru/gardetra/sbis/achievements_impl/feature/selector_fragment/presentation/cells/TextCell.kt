/*
 * Holds a text row's content with color and size resource ids, defaulting to blue size-14 text;
 * equality and hash compare the text by its string form, so a styled and a plain sequence with
 * equal characters are equal.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент для отображения текста.
 *
 * @param text       статический текст.
 * @param textColor  ресурс цвета текста.
 * @param textSize  ресурс размера текста.
 */
open class TextCell(
    text: CharSequence,
    @ColorRes textColor: Int = TEXT_COLOR_BLUE,
    @DimenRes textSize: Int = TEXT_SIZE_14
) : ComparableItem<TextCell> {

    /** Текст. */
    val text: CharSequence = text

    /** Ресурс цвета текста. */
    val textColor: Int = textColor

    /** Ресурс размера текста. */
    val textSize: Int = textSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCell) return false

        if (text.toString() != other.text.toString()) return false
        if (textColor != other.textColor) return false
        if (textSize != other.textSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // The hash also uses the string form of the text, so it agrees with equals.
        result = 31 * result + text.toString().hashCode()
        result = 31 * result + textColor
        result = 31 * result + textSize
        return result
    }

    /**
     * Identity compares text without toString, so a String and a spanned sequence with the same
     * characters are not the same row.
     */
    override fun areTheSame(item: TextCell): Boolean = text == item.text

}
