package ru.gardetra.sbis.achievements_impl.utils

import android.graphics.Paint

/**
 * Рассчитать текст с суффиксом # для конкретной ширины текста без переноса строки, дополнить [...] в случае переполнения ширины, сократив при этом prefix
 *
 * @param prefix Строка, которую нужно сокращать, чтобы помещалось
 * @param suffix Текст, который будет иметь место после точек
 * @param width Ширина виджета, внутри которого нужно ограничить текст
 * @param textSize Размер текста
 *
 * @return Строку, которая поместилась в виджет с заданной шириной
 */
fun calculateAbbreviationBeforeSuffixForText(
    prefix: String,
    suffix: String,
    width: Float,
    textSize: Float
): String {
    val fullString = "$prefix $suffix"
    val textPaint = Paint().apply { this.textSize = textSize }
    // breakText returns how many leading chars fit in width. If all fit, "prefix suffix" is
    // returned unchanged.
    val breakPoint = textPaint.breakText(fullString, true, width, null)
    if (breakPoint == fullString.length) {
        return fullString
    }
    // Cuts at the last space at or before the break point so the kept head ends on a word
    // boundary. With no space, it cuts at the break point itself.
    val prefixBreakIndex = fullString.substring(0..breakPoint).lastIndexOfSpaceOrNull() ?: breakPoint
    val prefixWithoutSuffix = fullString.substring(0..prefixBreakIndex)
    val prefixStart = prefixBreakIndex + 1
    val prefixPart = fullString.substring(prefixStart, fullString.length)
    if (textPaint.breakText(prefixPart, true, width, null) == prefixPart.length) {
        return fullString
    }
    // отрезаем лишнее количество символов, чтобы влезало название документа в виджет с ограниченной шириной
    val supportPartString = fullString.substring(prefixStart, prefix.length)
    val breakIndex = textPaint.breakText(supportPartString, true, width, null)
    val fittedPart = supportPartString.substring(0 until breakIndex)
    val suffixWithDots = "... $suffix"
    val fittedWithSuffix = fittedPart + suffixWithDots
    val supportPartBreakIndex = textPaint.breakText(fittedWithSuffix, true, width, null)
    // Gives how many chars of fittedPart remain after dropping the overflow of fittedPart + "...
    // suffix". For example, 20 chars with 5 overflowing keep 15. A negative result becomes 0.
    val res = fittedPart.length - (fittedWithSuffix.length - supportPartBreakIndex)
    val abbreviationBeforeSuffix = fittedPart.substring(0 until positiveOrZero(res)) + suffixWithDots
    return prefixWithoutSuffix + abbreviationBeforeSuffix
}

/**
 * Returns null instead of -1 when there is no space, so callers can fall back with ?:.
 */
fun String.lastIndexOfSpaceOrNull(): Int? {
    val index = this
        .lastIndexOf(' ')
        .takeIf { it != -1 }
    return index
}

/**
 * Вернуть число, если оно неотрицательно, иначе 0
 */
fun positiveOrZero(value: Int): Int = if (value < 0) 0 else value
