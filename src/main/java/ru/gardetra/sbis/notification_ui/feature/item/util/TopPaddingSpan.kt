package ru.gardetra.sbis.notification_ui.feature.item.util

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Этот span добавляет отступ к верхнему краю строки.
 *
 * @param [paddingTop] отступ в пикселях
 */
class TopPaddingSpan(private val paddingTop: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        // Lowering ascent and top raises the line's upper edge by paddingTop pixels, e.g. ascent
        // -20 with padding 8 becomes -28.
        fm.ascent -= paddingTop
        fm.top -= paddingTop
    }
}
