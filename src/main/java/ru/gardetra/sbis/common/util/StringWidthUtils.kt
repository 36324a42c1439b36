/*
 * Picks the widest string by measuring each one's drawn bounds with a new Paint set to its bold
 * flag and text size.
 */
package ru.gardetra.sbis.common.util

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/**
 * An empty list yields an empty string.
 */
fun findWidestString(texts: List<String>): String = findWidestStyledString(texts.map { StyledString(it) }).string

/** Найти самую широкую строку в коллекции [texts] */
fun findWidestStyledString(texts: List<StyledString>): StyledString = texts.maxByOrNull { it.getApproximateWidth() } ?: StyledString("")

/** Получить приблизительную ширину строки */
fun StyledString.getApproximateWidth(): Int {
    val paint = Paint()
    paint.typeface = Typeface.create(Typeface.DEFAULT, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    paint.textSize = textSize.toFloat()
    val bounds = Rect()
    // These are tight glyph bounds, so leading or trailing spaces add no width.
    paint.getTextBounds(string, 0, string.length, bounds)
    return bounds.width()
}
