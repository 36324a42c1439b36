/*
 * Holds an optional padding for cell configuration, and in its internal companion keeps the theme
 * attribute ids for text colours and sizes, plus a line cap for multi-line text.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R

/**
 * Базовая конфигурация для ячеек
 *
 * @param padding отступы границ ячейки от границ экрана
 */
data class CellConfig(
    val padding: Padding? = null
) {

    /**
     * The constants here are attribute ids rather than colour or size values, so they must be
     * resolved through a theme before use.
     */
    internal companion object {
        /**
         * Цвет шрифта для чёрного
         */
        @AttrRes
        internal val TEXT_COLOR_BLACK: Int = R.attr.textColor

        /**
         * Цвет шрифта для серого
         */
        @AttrRes
        internal val TEXT_COLOR_GRAY: Int = R.attr.unaccentedTextColor

        @AttrRes
        internal val TEXT_COLOR_SECONDARY: Int = R.attr.secondaryTextColor

        /**
         * Aliases the gray attribute, so changing TEXT_COLOR_GRAY changes this colour as well.
         */
        @AttrRes
        internal val TEXT_COLOR_GRAY_LIGHT: Int = TEXT_COLOR_GRAY

        @AttrRes
        internal val TEXT_COLOR_RED: Int = R.attr.dangerTextColor

        /**
         * Size constants point to the design library's scaled font-size attributes, not to pixel
         * values.
         */
        @AttrRes
        internal val TEXT_SIZE_24: Int = R.attr.fontSize_4xl_scaleOn

        @AttrRes
        internal val TEXT_SIZE_20: Int = R.attr.fontSize_2xl_scaleOn

        @AttrRes
        internal val TEXT_SIZE_18: Int = R.attr.fontSize_xl_scaleOn

        @AttrRes
        internal val TEXT_SIZE_16: Int = R.attr.fontSize_m_scaleOn

        @AttrRes
        internal val TEXT_SIZE_14: Int = R.attr.fontSize_xs_scaleOn

        /**
         * Верхний лимит строк для многострочного текста
         */
        internal const val MAX_LINE_FOR_MULTI_LINE_TEXT = 10
    }
}
