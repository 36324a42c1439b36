package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.design.R

/**
 *  Настройки ячейки [TextCell].
 * @property padding отступы для контейнера ячейки
 */
data class CellConfig(
    val padding: Padding? = null,
) {
    /**
     * These values are theme attribute ids, not resolved colors or sizes. Resolve them against the
     * current theme before use. They are val rather than const because R fields in library modules
     * are not compile-time constants. The scaleOn sizes follow the user's font scale and the
     * scaleOff ones ignore it. The sp values in the names hold only as far as the theme defines
     * them.
     */
    companion object {

        /** Максимальное количество строк для многострочной ячейки */
        const val MAX_LINE_FOR_MULTI_LINE_TEXT = 10

        /** цвет текста черный */
        val TEXT_COLOR_BLACK = R.attr.textColor

        /** цвет текста серый */
        val TEXT_COLOR_GRAY = R.attr.unaccentedTextColor

        /** цвет текста secondary */
        val TEXT_COLOR_SECONDARY = R.attr.secondaryTextColor

        /** цвет текста красный */
        val TEXT_COLOR_RED = R.attr.dangerTextColor

        /** цвет текста оранжевый */
        val TEXT_COLOR_WARNING = R.attr.warningTextColor

        /** цвет текста link */
        val TEXT_COLOR_LINK = R.attr.linkTextColor

        /** цвет иконки secondary */
        val ICON_COLOR_SECONDARY = R.attr.secondaryIconColor

        /** размер шрифта 24sp */
        val TEXT_SIZE_24 = R.attr.fontSize_4xl_scaleOn

        /** размер шрифта 22sp */
        val TEXT_SIZE_22 = R.attr.fontSize_3xl_scaleOn

        /** размер шрифта 20sp */
        val TEXT_SIZE_20 = R.attr.fontSize_2xl_scaleOn

        /** размер шрифта 18sp */
        val TEXT_SIZE_18 = R.attr.fontSize_xl_scaleOn

        /** размер шрифта 16sp */
        val TEXT_SIZE_16 = R.attr.fontSize_m_scaleOn

        /** размер шрифта 14sp */
        val TEXT_SIZE_14 = R.attr.fontSize_xs_scaleOn

        /** размер шрифта 24sp без масштабирования */
        val font_4xl_scaleOff = R.attr.fontSize_4xl_scaleOff

        /** размер шрифта 22sp без масштабирования*/
        val font_3xl_scaleOff = R.attr.fontSize_3xl_scaleOff

        /** размер шрифта 20sp без масштабирования*/
        val font_2xl_scaleOff = R.attr.fontSize_2xl_scaleOff

        /** размер шрифта 18sp без масштабирования*/
        val font_xl_scaleOff = R.attr.fontSize_xl_scaleOff

        /** размер шрифта 16sp без масштабирования*/
        val font_m_scaleOff = R.attr.fontSize_m_scaleOff

        /** размер шрифта 14sp без масштабирования*/
        val font_xs_scaleOff = R.attr.fontSize_xs_scaleOff

        /** размер иконки 3xl */
        val ICON_SIZE_3XL = R.attr.iconSize_3xl
    }
}
