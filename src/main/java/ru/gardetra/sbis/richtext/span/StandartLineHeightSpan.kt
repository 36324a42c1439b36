package ru.gardetra.sbis.richtext.span

import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.Px

/**
 * Промежуток [height] между строками текста: добавляется под каждой строкой, которой касается span
 * (на кнопке текущей даты - под месяцем и под числом, размер container_text_inter_line_Size).
 */
class StandartLineHeightSpan(@Px private val height: Int) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        fm.descent += height
        fm.bottom = fm.descent
    }
}
