package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context
import kotlin.ranges.IntRange
import timber.log.Timber

/**
 * Реализация интерфейса [ActionRangeProvider], позволяющая получить диапазон кликабельного текста
 * по результатам поиска по принимаемой строке [detailsActionText] внутри общего текста, переданного в метод [getRange]
 */
class StringActionRangeProvider(private val detailsActionText: String) : ActionRangeProvider {

    override fun getRange(context: Context, text: String): IntRange {
        // Only the first occurrence counts. An empty action text matches at index 0.
        var start = text.indexOf(detailsActionText)

        // Absent text gives an empty range, not an error.
        if (start == -1) {
            Timber.w("The string '$detailsActionText' is not present it text: '$text'")
            return IntRange.EMPTY
        }

        // For example, "ok" in "press ok" gives start 6 and end 8.
        val end = start + detailsActionText.length
        return IntRange(start, end)
    }
}
