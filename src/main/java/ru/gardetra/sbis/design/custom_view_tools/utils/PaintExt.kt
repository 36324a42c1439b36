package ru.gardetra.sbis.design.custom_view_tools.utils

import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Ширина текста [text] для кисти.
 *
 * @param byLayout true, если ширину нужно считать так же, как её считает [Layout] (с учётом спанов).
 */
fun TextPaint.getTextWidth(text: CharSequence, byLayout: Boolean = false): Int =
    if (byLayout) {
        ceil(Layout.getDesiredWidth(text, this)).toInt()
    } else {
        measureText(text, 0, text.length).roundToInt()
    }

/**
 * Высота строки текста для кисти.
 */
fun Paint.getTextHeight(): Int = fontMetrics.let { ceil(it.descent - it.ascent).toInt() }

/**
 * Высота строки текста для кисти [paint].
 */
@JvmName("getTextHeightOf")
fun getTextHeight(paint: Paint): Int = paint.getTextHeight()
