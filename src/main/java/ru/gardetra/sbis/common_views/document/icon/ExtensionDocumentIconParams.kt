/*
 * Adds an extension label and its text size to the base icon params, with value equality over all
 * six fields.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Параметры иконки документа, на которой подписано расширение файла [extension] текстом размера
 * [textSizePx].
 */
class ExtensionDocumentIconParams(
    icon: String,
    typeface: Typeface,
    @ColorInt color: Int,
    @Px sizePx: Int,
    val extension: String,
    @Px val textSizePx: Int
) : DocumentIconParams(icon, typeface, color, sizePx) {

    /**
     * super.equals already requires the same class, so the is-check only enables access to the two
     * extra fields.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is ExtensionDocumentIconParams &&
            extension == other.extension && textSizePx == other.textSizePx

    override fun hashCode(): Int = 31 * super.hashCode() + listOf(extension, textSizePx).hashCode()
}
