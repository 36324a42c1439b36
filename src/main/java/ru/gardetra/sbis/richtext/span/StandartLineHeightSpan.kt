package ru.gardetra.sbis.richtext.span

import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.Px

/**
 * Высота строк текста [height], не зависящая от шрифтов в строке.
 */
class StandartLineHeightSpan(@Px private val height: Int) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val current = fm.descent - fm.ascent
        if (current <= 0) return
        val extra = height - current
        fm.descent += extra / 2
        fm.ascent -= extra - extra / 2
        fm.bottom = fm.descent
        fm.top = fm.ascent
    }
}
