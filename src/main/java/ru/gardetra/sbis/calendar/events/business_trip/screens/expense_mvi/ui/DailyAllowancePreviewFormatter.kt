/*
 * Builds a one-line preview of a city list that fits a pixel width, measuring text with the given
 * TextPaint. It first tries the whole comma-joined list. It then tries to show as many leading
 * cities as fit, whole, next to a counter of the hidden ones. If none fit, it falls back to the
 * first city, truncated, plus a counter.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui

import android.text.TextPaint
import android.text.TextUtils
import android.text.TextUtils.TruncateAt.END

/**
 * Возвращает строку мест командировки так, чтобы она целиком влезла в [availableWidth].
 * Если все города не влезают, то показывается как можно больше первых городов
 * и счётчик оставшихся, сформированный [counterFormatter].
 */
fun formatDailyAllowancePreview(
    cities: List<String>,
    paint: TextPaint,
    availableWidth: Float,
    counterFormatter: (Int) -> String
): String {
    // An empty list yields an empty string, and a non-positive width returns the full join without
    // measuring.
    if (cities.isEmpty() || availableWidth <= 0f) return cities.joinToString()
    val all = cities.joinToString()
    if (paint.measureText(all) <= availableWidth) return all

    // Tries the most cities first; with 4 cities it shows 3 plus a counter for 1, then 2 plus 2,
    // then 1 plus 3.
    for (shown in cities.size - 1 downTo 1) {
        val counter = " " + counterFormatter(cities.size - shown)
        val counterWidth = paint.measureText(counter)
        val head = availableWidth - counterWidth
        // Skips this count when the counter alone fills the width.
        if (head <= 0f) continue
        val headText = TextUtils
            .ellipsize(cities.take(shown).joinToString(), paint, head, END)
            .toString()
        // Accepts only if ellipsize left the head unchanged, so no city is cut.
        if (headText == cities.take(shown).joinToString() &&
            paint.measureText(headText) + counterWidth <= availableWidth
        ) {
            return headText + counter
        }
    }

    val overflow = cities.size - 1
    // A single city never enters the loop, so it is truncated without a counter.
    if (overflow <= 0) {
        return TextUtils.ellipsize(cities.first(), paint, availableWidth, END).toString()
    }
    val counter = " " + counterFormatter(overflow)
    val reservedWidth = paint.measureText(counter)
    // The width is clamped at zero when the counter is wider than the space.
    val first = TextUtils
        .ellipsize(cities.first(), paint, (availableWidth - reservedWidth).coerceAtLeast(0f), END)
        .toString()
    return first + counter
}
