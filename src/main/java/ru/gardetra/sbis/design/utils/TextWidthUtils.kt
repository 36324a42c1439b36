package ru.gardetra.sbis.design.utils

import android.text.Layout
import android.text.TextPaint
import kotlin.math.ceil

/**
 * Ожидаемая ширина текста [text] при отрисовке кистью [paint].
 */
fun getExpectedTextWidth(text: CharSequence, paint: TextPaint): Int =
    ceil(Layout.getDesiredWidth(text, paint)).toInt()
