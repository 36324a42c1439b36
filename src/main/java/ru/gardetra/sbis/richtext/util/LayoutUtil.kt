package ru.gardetra.sbis.richtext.util

import android.text.Layout

/**
 * Утилиты для работы с [Layout].
 */
object LayoutUtil {

    /**
     * Верхняя граница текста строки [line] с символами от [start] до [end]: базовая линия плюс
     * подъём шрифта, без межстрочного интервала.
     */
    @JvmStatic
    @JvmOverloads
    fun getLineAscentRelative(
        layout: Layout,
        line: Int,
        start: Int = layout.getLineStart(line),
        end: Int = layout.getLineEnd(line)
    ): Int = layout.getLineBaseline(line) + layout.paint.fontMetricsInt.ascent

    /**
     * Нижняя граница текста строки [line] с символами от [start] до [end]: базовая линия плюс
     * спуск шрифта, без межстрочного интервала.
     */
    @JvmStatic
    @JvmOverloads
    fun getLineDescentRelative(
        layout: Layout,
        line: Int,
        start: Int = layout.getLineStart(line),
        end: Int = layout.getLineEnd(line)
    ): Int = layout.getLineBaseline(line) + layout.paint.fontMetricsInt.descent
}
