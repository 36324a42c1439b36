package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R

/**
 * Отступы для ячейки.
 */
data class Paddings(
    @AttrRes
    val top: Int?,
    @AttrRes
    val start: Int?,
    @AttrRes
    val end: Int?,
    @AttrRes
    val bottom: Int?
) {
    companion object {
        val PADDING_6 = R.attr.offset_xs
        val PADDING_8 = R.attr.offset_s
        val PADDING_12 = R.attr.offset_m
        val PADDING_16 = R.attr.offset_l
        val PADDING_20 = R.attr.offset_xl
        val EMPTY = Paddings(null, null, null, null)
        /**
         * Must stay below the PADDING_* constants. Companion properties initialize top to bottom,
         * and getWithDefault's defaults read them. The result is top offset_xs, start and end
         * offset_m, and bottom null.
         */
        val DEFAULT = getWithDefault()

        /**
         * Возвращает отступы со значениями для [top], [start], [end] и [bottom] или со значениями по умолчанию,
         * в зависимости от переданного значения.
         *
         * @param top - отступ сверху
         * @param start - отступ слева
         * @param end - отступ справа
         * @param bottom - отступ снизу
         */
        fun getWithDefault(
            @AttrRes
            top: Int = PADDING_6,
            @AttrRes
            start: Int = PADDING_12,
            @AttrRes
            end: Int = PADDING_12,
            @AttrRes
            bottom: Int? = null
        ) = Paddings(top, start, end, bottom)
    }
}
