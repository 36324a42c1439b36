@file:JvmName("PermanentPostfixSpanKt")

package ru.gardetra.sbis.motivation_screens.utils

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.VisibleForTesting

// Минимальная позиция символа в строке с которого начинется изменяемая часть.
@VisibleForTesting
internal const val MIN_POSTFIX_POSITION: Int = 4

// Символ обрезания.
@VisibleForTesting
internal const val ELLIPSIS = "\u2026"

/**
 * Рисует текст целиком одним цветом.
 *
 * @param text       исходный текст.
 * @param start      индекс первой буквы в строке.
 * @param end        индекс конца отрисовываемой части.
 * @param paint      настройки отображения.
 * @param textColor  цвет текста для полностью отображаемого значения.
 */
internal fun drawFull(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        y: Int,
        paint: Paint,
        textColor: Int
) {
    // The color is set on the paint passed in and stays on it after drawing.
    paint.color = textColor

    canvas.drawText(text, start, end, x, y.toFloat(), paint)
}

/**
 * Рисует постфикс со смещением на ширину префикса.
 *
 * @param text         исходный текст.
 * @param start        индекс первой буквы в строке.
 * @param end          индекс конца отрисовываемой части.
 * @param prefixWidth  ширина префикса.
 * @param paint        настройки отображения.
 * @param textColor    цвет текста постфикса.
 */
internal fun drawPostfix(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    y: Int,
    prefixWidth: Float,
    paint: Paint,
    textColor: Int
) {
    paint.color = textColor
    // Adding prefixWidth to x places the postfix right after the prefix. Start and end are indexes
    // into text itself.
    canvas.drawText(text, start, end, x + prefixWidth, y.toFloat(), paint)
}

/**
 * Рисует префикс изменяемого значения.
 *
 * @param text        исходный текст.
 * @param paint       настройки отображения.
 * @param textColor   цвет текста в префиксе.
 */
internal fun drawPrefix(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    y: Int,
    paint: Paint,
    textColor: Int
) {
    // Drawing starts at x, so the postfix offset must equal the width of exactly this range.
    paint.color = textColor
    canvas.drawText(text, start, end, x, y.toFloat(), paint)
}
