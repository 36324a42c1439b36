/*
 * Holds what DocumentIconDrawable needs to draw one glyph and compares it by value.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Параметры иконки документа: символ [icon] шрифта [typeface] цвета [color] размером [sizePx].
 */
open class DocumentIconParams(
    val icon: String,
    val typeface: Typeface,
    @ColorInt val color: Int,
    @Px val sizePx: Int
) {

    /**
     * The exact-class check stops a base instance from equaling an ExtensionDocumentIconParams
     * with the same four fields, which keeps equals symmetric with the subclass.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && other is DocumentIconParams &&
            icon == other.icon && typeface == other.typeface && color == other.color && sizePx == other.sizePx

    override fun hashCode(): Int = listOf(icon, typeface, color, sizePx).hashCode()
}
