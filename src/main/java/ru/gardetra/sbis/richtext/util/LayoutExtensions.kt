package ru.gardetra.sbis.richtext.util

import android.text.Layout

/**
 * Смещение символа строки [line] под координатой [x], либо -1, если [x] лежит вне текста строки.
 */
fun Layout.getOffsetForHorizontalValidated(line: Int, x: Float): Int =
    if (x < getLineLeft(line) || x > getLineRight(line)) -1 else getOffsetForHorizontal(line, x)
